// Stand-in for an ironSource test-suite model (shrunk name com.ironsource.mediationsdk.testSuite.c.a).
package com.ironsource.mediationsdk.testSuite.c;

public class a {
}
