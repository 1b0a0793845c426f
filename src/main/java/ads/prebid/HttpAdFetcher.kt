/*
 * Fetches ads over HTTP. fetch turns an AdRequestDto into a JSON body, POSTs it to the display
 * endpoint through HttpUtil, and parses the JSON array reply into AdResponse objects. The endpoint
 * URL is built once in the companion from DisplayPath. A missing required field in any element
 * aborts the whole call with a JSONException, so one malformed ad discards the others.
 */
package ads.prebid

import ads.prebid.PathProvider.DisplayPath

import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

class HttpAdFetcher : AdFetcher {
    private val httpClient = HttpUtil

    override fun fetch(request: AdRequestDto): List<AdResponse> {
        // Optional values (slot preview, non-empty customs, location, device id) go through
        // putOpt, which drops the key when the value is null; gdpr is sent as 1 or 0 and location
        // as "lat,lon".
        val jsonRequest = JSONObject()
            .put("publisher", request.publisher)
            .put("gdpr", if (request.gdpr) 1 else 0)
            .put("gdpr_consent", request.gdprConsent)
            .put(
                "slots",
                JSONArray(
                    request.slots.map { slot: AdSlot ->
                        JSONObject()
                            .put("adSlot", slot.slotId)
                            .put("id", slot.slotId)
                            .putOpt("preview", slot.preview)
                            .putOpt("customs", slot.customs
                                .takeIf { it.isNotEmpty() }
                                ?.let { JSONObject(it) }
                            )
                    }
                )
            )
            .putOpt("gps", request.location?.let { "${it.latitude},${it.longitude}" })
            .putOpt("deviceId", request.deviceId)
            .put("device", request.device)
            .put("os", request.os)
            .put("osVersion", request.osVersion)
            .put("sdk_version", request.sdkVersion)
            .put("rejections", JSONObject().put("gambling", request.rejections.gambling))
            .toString()

        // Method, output mode and headers must all be set before outputStream is opened, because
        // opening it starts the request.
        val connection = httpClient.openConnection(ENDPOINT)
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-type", "application/json")
        connection.setRequestProperty("Accept", "application/json")
        // use closes the stream after writing, so the body is complete before the response is
        // read.
        connection.outputStream.use {
            val bytes = jsonRequest.toByteArray(Charsets.UTF_8)
            it.write(bytes, 0, bytes.size)
        }
        // Blocks until the server answers, within HttpUtil's timeouts; an error status surfaces as
        // an IOException from the input stream.
        val response = httpClient.readResponse(connection)

        // An empty body means no ad and is reported with a generic Exception rather than an empty
        // list.
        if (response == "") {
            throw Exception("No ad returned")
        }

        // The reply must be a top-level JSON array; each element becomes one AdResponse in the
        // same order.
        val jsonResponse = JSONArray(response)
        return buildList {
            for (i in 0 until jsonResponse.length()) {
                val adObject: JSONObject = jsonResponse.getJSONObject(i)

                val adId = adObject.getString("id")
                val adSlotName = adObject.getString("adSlot")
                val adWidth = adObject.getInt("width")
                val adHeight = adObject.getInt("height")
                val ad = adObject.getString("ad")
                val creativeId = adObject.getString("creativeId")

                // meta and its advertiserDomains array are required; each domain is read as a
                // string.
                val metaObject = adObject.getJSONObject("meta")
                val advertiserDomainsArray = metaObject.getJSONArray("advertiserDomains")
                val advertiserDomains = buildList {
                    for (j in 0 until advertiserDomainsArray.length()) {
                        add(advertiserDomainsArray.getString(j))
                    }
                }
                val meta = AdResponse.Meta(
                    metaObject.getString("networkId"),
                    metaObject.getString("networkName"),
                    metaObject.getString("agencyId"),
                    metaObject.getString("agencyName"),
                    metaObject.getString("advertiserId"),
                    metaObject.getString("advertiserName"),
                    advertiserDomains
                )

                // optOutExt and its tags array are required, unlike noScaling below.
                val optOutExtObject = adObject.getJSONObject("optOutExt")
                val tagsArray = optOutExtObject.getJSONArray("tags")
                val tags = buildList {
                    for (j in 0 until tagsArray.length()) {
                        add(tagsArray.getString(j))
                    }
                }

                // "noScaling" is optional; it defaults to false when missing or invalid
                var noScaling = false;
                try {
                    noScaling = optOutExtObject.getBoolean("noScaling")
                } catch (ex: Exception) {
                }
                // noSafeFrame is required; getBoolean also accepts the strings "true" and "false".
                val optOutExt = AdResponse.OptOutExt(
                    optOutExtObject.getBoolean("noSafeFrame"),
                    tags,
                    noScaling
                )

                add(
                    AdResponse(
                        adId,
                        adSlotName,
                        adWidth,
                        adHeight,
                        ad,
                        creativeId,
                        meta,
                        optOutExt
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Built when the companion is first initialized, so the bravazo.server property takes
         * effect only if set before HttpAdFetcher is first used.
         */
        val ENDPOINT: URL = buildUrl(DisplayPath, emptyMap())
    }
}
