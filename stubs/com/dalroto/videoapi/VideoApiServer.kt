// Stand-in for the video API server (not available): serves getVideos, getBsyVideos and getVideoUrl,
// plus the cover image, from videos.json and cover.png beside this file ({host} there becomes this server).
package com.dalroto.videoapi

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress

fun startVideoApi(port: Int, dir: String = "stubs/com/dalroto/videoapi"): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val host = "http://127.0.0.1:${server.address.port}"
    val data = JSONObject(File(dir, "videos.json").readText().replace("{host}", host))
    val videos = data.keys().asSequence().toList().flatMap { k -> data.getJSONArray(k).let { a -> List(a.length(), a::getJSONObject) } }
    server.createContext("/") { ex ->
        val q = ex.requestURI.query.orEmpty().substringAfter('=')
        val body = when (ex.requestURI.path) {
            "/api/v1/getVideos", "/api/v1/getBsyVideos" -> (data.optJSONArray(q) ?: JSONArray()).toString().toByteArray()
            "/api/v1/getVideoUrl" -> videos.firstOrNull { it.getString("vid") == q }?.getString("url")
                ?.let { JSONObject().put("url", if (it.startsWith("http")) it else "http://media.example/$it").toString().toByteArray() }
            "/cover.png" -> File(dir, "cover.png").readBytes()
            else -> null
        }
        ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        body?.let { ex.responseBody.write(it) }
        ex.close()
    }
    server.start()
    return server
}

/** Args: port [folder holding videos.json and cover.png]. */
fun main(args: Array<String>) {
    startVideoApi(args[0].toInt(), args.getOrElse(1) { "stubs/com/dalroto/videoapi" })
    println("video API on 127.0.0.1:${args[0]}")
}
