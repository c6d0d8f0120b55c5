/*
 * Groups unrelated helpers in one class: a component-list rewriter, a mode-driven reader of
 * custom-purpose counts from consent data, fixed reward values, and static parsers for TLS version
 * names, influence types and HTTP status lines. The mutable mode field decides whether b() reports
 * support and whether c() returns a count or throws, and apply() always goes through c(). The
 * companion helpers share no state with instances.
 */
package com.google.firebase.tracing

import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.g
import com.zenvovel.iabtcf.utils.c
import com.zenvovel.iabtcf.utils.e
import okhttp3.Protocol
import okhttp3.TlsVersion
import okhttp3.internal.http.StatusLine
import java.net.ProtocolException

/**
 * [mode] picks which interface methods succeed. The default mode is 1.
 */
class a(
    @JvmField var mode: Int = 1
) : g,
    com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData,
    c,
    e {

    // Kinds outside 11..29 fall back to 2; the second argument is ignored.
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            in 11..29 -> kind
            else -> 2
        }
    )

    /**
     * Builds a new list in registrar order. Components whose a is null are added unchanged. Every
     * named one is rebuilt with the same fields except the sixth, which becomes a platforminfo.d
     * built from the name and the original component. An empty registrar yields an empty list.
     */
    override fun a(registrar: ComponentRegistrar): List<Component<*>> {
        val arrayList = ArrayList<Component<*>>()
        for (component in registrar.components) {
            val name = component.a
            arrayList.add(
                if (name == null) component else Component<Any?>(
                    name,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    com.google.firebase.platforminfo.d(1, name, component),
                    component.g
                )
            )
        }
        return arrayList
    }

    /**
     * Returns true only for modes 8 and 9, the same modes in which c() returns instead of
     * throwing.
     */
    override fun b(): Boolean = when (mode) {
        8, 9 -> true
        else -> false
    }

    /**
     * Every branch casts value and delegates to c(), so the mode is checked only there. A value of
     * another type fails the cast before the mode matters.
     */
    override fun apply(value: Any?): Any? {
        return when (mode) {
            8 -> c(value as com.zenvovel.iabtcf.utils.a)
            9 -> c(value as com.zenvovel.iabtcf.utils.a)
            else -> c(value as com.zenvovel.iabtcf.utils.a)
        }
    }

    fun c(tcData: com.zenvovel.iabtcf.utils.a): Int? = when (mode) {
        8 -> {
            tcData.h(
                com.zenvovel.iabtcf.utils.g.PPTC_NUM_CUSTOM_PURPOSES.b(tcData)
            ).toInt()
        }

        9 -> {
            // The mask keeps the low eight bits, so the result lies in 0..255; for example, a raw
            // 300 becomes 44.
            tcData.h(
                com.zenvovel.iabtcf.utils.g.V1_PPC_NUMBER_CUSTOM_PURPOSES.b(tcData)
            ).toInt() and 0xff
        }

        else -> {
            throw UnsupportedOperationException()
        }
    }

    override fun getAmount(): String = "1.0"

    override fun getType(): String = ""

    companion object {
        @JvmField
        var d: a? = null

        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): TlsVersion = when (javaName) {
            "SSLv3" -> TlsVersion.SSL_3_0
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.3" -> TlsVersion.TLS_1_3
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }

        @JvmStatic
        fun influenceTypeFromString(name: String?): com.onesignal.influence.domain.c {
            if (name != null) {
                // Scans in reverse declaration order and ignores case, so "unattributed" matches
                // UNATTRIBUTED. A null or unknown name falls through to UNATTRIBUTED.
                for (influenceType in com.onesignal.influence.domain.c.values().reversedArray()) {
                    if (influenceType.name.equals(name, ignoreCase = true)) {
                        return influenceType
                    }
                }
            }
            return com.onesignal.influence.domain.c.UNATTRIBUTED
        }

        // Parses an "HTTP/1.x" or "ICY" status line.
        @JvmStatic
        fun parseStatusLine(statusLine: String): StatusLine {
            val protocol: Protocol
            var statusCode: Int
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // The digit after "HTTP/1." picks the protocol, and only 0 and 1 are accepted, so
                // "HTTP/1.2 200" is rejected.
                val minorVersion = statusLine[7] - '0'
                if (minorVersion == 0) {
                    protocol = Protocol.HTTP_1_0
                } else if (minorVersion == 1) {
                    protocol = Protocol.HTTP_1_1
                } else {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // At this point statusCode holds the index where the three-digit code begins: 9
                // after "HTTP/1.x " and 4 after "ICY ".
                statusCode = 9
            } else if (statusLine.startsWith("ICY ")) {
                statusCode = 4
                protocol = Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // For example, "HTTP/1.1 200 OK" gives codeEnd 12, the code "200" from indices 9..11,
            // and the message "OK" after the space at index 12. "ICY 200" gives codeEnd 7 and an
            // empty message.
            var codeEnd = statusCode + 3
            if (statusLine.length >= codeEnd) {
                try {
                    statusCode = statusLine.substring(statusCode, codeEnd).toInt()
                    var message = ""
                    if (statusLine.length > codeEnd) {
                        if (statusLine[codeEnd] != ' ') {
                            throw ProtocolException("Unexpected status line: $statusLine")
                        }
                        message = statusLine.substring(codeEnd + 1)
                    }
                    return StatusLine(protocol, statusCode, message)
                } catch (e: NumberFormatException) {
                    // A non-numeric code such as "HTTP/1.1 abc" is reported as a protocol error
                    // rather than a number format error.
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
        }
    }
}
