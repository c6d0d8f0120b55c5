// Stand-in for an ironSource test-suite task (shrunk name com.ironsource.mediationsdk.testSuite.a_2): the
// test suite is not shown here, so b does nothing.
package com.ironsource.mediationsdk.testSuite;

public class a_2 {
    public static void b(a_2 task) {
    }
}
