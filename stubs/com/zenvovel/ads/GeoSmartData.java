// Stand-in for the Zenvovel SDK's geo settings model.
package com.zenvovel.ads;

public class GeoSmartData {
}
