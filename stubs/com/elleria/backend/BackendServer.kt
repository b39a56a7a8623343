// Stand-in for the maker's REST backend, which can't be had: a small HTTP server on 127.0.0.1 that
// serves the paths of the app's Retrofit interfaces at the root of root_url and computes every
// answer from the state in BackendState. This file holds the HTTP side: routing, request parsing,
// the error envelopes and the JSON writer.
package com.elleria.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer with the app's error envelope {"data":{"msg"},"metadata":{"status_code"}}. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** An answer with the login error body {"error","error_description"}. */
class LoginError(val status: Int, val error: String, val description: String) : RuntimeException(description)

/** A reply that is not JSON: a page, a redirect or a stored file. */
class RawReply(val status: Int, val contentType: String, val body: ByteArray, val location: String? = null)

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

/** One request as the handlers see it. */
class Call(
    val state: BackendState,
    val method: String,
    val path: String,
    val pathParams: List<String>,
    private val query: Map<String, List<String>>,
    private val headers: Map<String, String>,
    val body: ByteArray,
) {
    /** Set for routes that need a signed-in user. */
    lateinit var session: Session

    val user: User get() = session.user
    val workspace: Workspace get() = state.workspace(session.user.workspaceId)

    /** "http://host:port/" as the client called it. */
    val baseUrl: String get() = "http://${headers["host"] ?: "127.0.0.1"}/"

    fun header(name: String): String? = headers[name.lowercase()]

    fun query(name: String): String? = query[name]?.firstOrNull()
    fun queryList(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotBlank() }
    fun queryLongs(name: String): List<Long> = queryList(name).map { it.trim().toLongOrNull() ?: throw ApiError(400, "$name must be a number") }
    fun queryLong(name: String): Long? = query(name)?.let { it.toLongOrNull() ?: throw ApiError(400, "$name must be a number") }
    fun queryInt(name: String, default: Int): Int =
        query(name)?.let { it.toIntOrNull() ?: throw ApiError(400, "$name must be a number") } ?: default

    fun pathLong(index: Int): Long = pathParams[index].toLongOrNull() ?: throw ApiError(404, "Not found")

    fun json(): JsonObject {
        val element = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
        return element?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "The request body must be a JSON object")
    }

    fun form(): Map<String, String> = parseQuery(String(body, Charsets.UTF_8)).mapValues { it.value.first() }

    fun parts(): List<Part> {
        val boundary = header("content-type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw ApiError(400, "Expected a multipart body")
        // ISO-8859-1 maps each byte to one char, so the file bytes survive the split unchanged.
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n").trim()
            val content = chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: return@mapNotNull null
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val type = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim()
            Part(name, fileName, type, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    fun bearer(): String? = header("authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
}

private class Route(val method: String, val pattern: Regex, val signedIn: Boolean, val handler: Call.() -> Any?)

class BackendServer(val state: BackendState = BackendState()) {

    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    // Absent fields would turn into null/0/false in the app's data classes, so nulls are written too.
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    init {
        authRoutes()
        accessRoutes()
        userRoutes()
        passRoutes()
        smartLockRoutes()
    }

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("not started")
    val rootUrl: String get() = "http://127.0.0.1:$port/"

    /** Listens on 127.0.0.1 at [port]; 0 picks a free one. */
    fun start(port: Int = 0): BackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        executor = pool
        state.rootUrl = "http://127.0.0.1:${http.address.port}/"
        state.providerBaseUrl = "http://localhost:${http.address.port}/"
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    internal fun get(path: String, signedIn: Boolean = true, handler: Call.() -> Any?) = route("GET", path, signedIn, handler)
    internal fun post(path: String, signedIn: Boolean = true, handler: Call.() -> Any?) = route("POST", path, signedIn, handler)
    internal fun put(path: String, signedIn: Boolean = true, handler: Call.() -> Any?) = route("PUT", path, signedIn, handler)
    internal fun delete(path: String, signedIn: Boolean = true, handler: Call.() -> Any?) = route("DELETE", path, signedIn, handler)

    /** Paths are written without the leading and trailing "/"; "{x}" is one path segment, a last "**" the rest of the path. */
    private fun route(method: String, path: String, signedIn: Boolean, handler: Call.() -> Any?) {
        val pattern = Regex(path.split('/').joinToString("/") {
            when {
                it == "**" -> "(.*)"
                it.startsWith("{") -> "([^/]+)"
                else -> Regex.escape(it)
            }
        })
        routes += Route(method, pattern, signedIn, handler)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        val body = exchange.requestBody.readBytes()
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        var status: Int
        var reply: Any?
        try {
            val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            if (matches.isEmpty()) throw ApiError(404, "No such endpoint: /$path")
            val (route, match) = matches.firstOrNull { it.first.method == exchange.requestMethod }
                ?: throw ApiError(405, "Method ${exchange.requestMethod} is not allowed on /$path")
            val call = Call(
                state, exchange.requestMethod, path,
                match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") },
                parseQuery(exchange.requestURI.rawQuery), headers, body,
            )
            // One request at a time touches the state.
            reply = synchronized(state) {
                if (route.signedIn) call.session = state.sessionFor(call.bearer())
                route.handler(call)
            }
            status = 200
        } catch (e: ApiError) {
            status = e.status
            reply = envelope(e.message ?: "", e.status)
        } catch (e: LoginError) {
            status = e.status
            reply = mapOf("error" to e.error, "error_description" to e.description)
        } catch (e: Exception) {
            status = 500
            reply = envelope("Internal error: $e", 500)
        }
        if (reply is RawReply) {
            reply.location?.let { exchange.responseHeaders.add("Location", it) }
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
            return
        }
        val json = (if (reply is JsonElement) reply.toString() else gson.toJson(reply)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, json.size.toLong())
        exchange.responseBody.write(json)
    }
}

fun envelope(message: String, status: Int = 200) =
    mapOf("data" to mapOf("msg" to message), "metadata" to mapOf("status_code" to status))

internal fun parseQuery(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val result = LinkedHashMap<String, MutableList<String>>()
    for (pair in raw.split('&')) {
        if (pair.isEmpty()) continue
        val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
        result.getOrPut(name) { ArrayList() } += URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
    }
    return result
}

internal fun htmlPage(html: String) = RawReply(200, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))

internal fun redirect(location: String) = RawReply(302, "text/html; charset=utf-8", ByteArray(0), location)

/** One page of a list, with the paging flags the app reads (page is 1-based). */
class Page<T>(val items: List<T>, val hasNext: Boolean, val hasPrev: Boolean, val total: Int) {
    fun meta() = mapOf("has_next" to hasNext, "has_prev" to hasPrev, "total_count" to total)
}

/** Pages [all] by the call's page and per_page; without per_page, [defaultPerPage] (null: everything). */
fun <T> Call.paged(all: List<T>, defaultPerPage: Int? = 20): Page<T> {
    val perPage = query("per_page")?.let { queryInt("per_page", 0) } ?: defaultPerPage ?: maxOf(all.size, 1)
    val page = queryInt("page", 1)
    if (perPage < 1 || page < 1) throw ApiError(400, "page and per_page must be at least 1")
    val from = minOf((page - 1).toLong() * perPage, all.size.toLong()).toInt()
    val to = minOf(from.toLong() + perPage, all.size.toLong()).toInt()
    return Page(all.subList(from, to), hasNext = (to < all.size), hasPrev = (page > 1), total = all.size)
}

fun JsonObject.strOrNull(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.str(name: String): String = strOrNull(name) ?: ""
fun JsonObject.longOrNull(name: String): Long? = strOrNull(name)?.let { it.toLongOrNull() ?: throw ApiError(400, "$name must be a number") }
fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { !it.isJsonNull }?.asBoolean ?: false
fun JsonObject.list(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
fun JsonObject.longs(name: String): List<Long> = list(name).map { it.asString.toLongOrNull() ?: throw ApiError(400, "$name must hold numbers") }
fun JsonObject.strings(name: String): List<String> = list(name).map { it.asString }

fun String.isEmail() = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(this)
