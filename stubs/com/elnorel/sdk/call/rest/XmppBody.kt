// Stand-in for the elnorel SDK (com.elnorel.sdk.call.rest): the body of an XMPP push request.
package com.elnorel.sdk.call.rest

data class XmppBody(
    val panelId: String? = null,
    val message: String? = null,
)
