// Stand-in for the Zenvovel SDK's consent settings model.
package com.zenvovel.ads.consent.models;

public class ConsentData {
}
