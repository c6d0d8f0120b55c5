// Stand-in for ironSource test-suite tasks (shrunk name com.ironsource.mediationsdk.testSuite.e.b, with a
// nested class of the same name, which only Kotlin can declare): the test suite is not shown here, so the
// tasks do nothing.
package com.ironsource.mediationsdk.testSuite.e

open class b {
    companion object {
        @JvmStatic
        fun b(task: com.ironsource.mediationsdk.testSuite.e.b) {
        }

        @JvmStatic
        fun c(model: com.ironsource.mediationsdk.testSuite.c.a) {
        }
    }

    open class b {
        companion object {
            @JvmStatic
            fun b(task: com.ironsource.mediationsdk.testSuite.e.b.b) {
            }
        }
    }
}
