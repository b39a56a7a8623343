/*
 * Calls getDoors through appRetrofit with a freshly issued, valid token pair. It checks that the
 * backend answers with the workspace's one door while the stored pair stays the same. This shows
 * that the header interceptor alone sufficed and the refresh authenticator never ran.
 */
package com.elleria.http

import android.app.Application
import com.elleria.app.api.IDoorsApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderInterceptorTest {

    @Test
    fun aValidAccessTokenGoesOutAsTheBearerWithoutARefresh() {
        val backend = startBackend()
        // The finally block stops the server even when an assertion fails, so the port is free for
        // the next test.
        try {
            val workspace = backend.state.addWorkspace("acme")
            val user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
            backend.state.addDoor(backend.state.addSite(workspace, "HQ"), "Main entrance")
            val issued = backend.state.issueTokens(user).let { AuthToken(it.access, it.refresh) }
            // setToken makes the pair the current token, which the header interceptor sends with
            // the call.
            val tokens = MemoryTokenRepository().apply { setToken(issued, workspace.id) }

            val doors = appRetrofit(tokens).create(IDoorsApi::class.java).getDoors(workspace.id).blockingGet()

            assertEquals(listOf("Main entrance"), doors.data.access_points.map { it.short_name })
            // A refresh would have replaced the pair.
            assertEquals(issued, tokens.token)
        } finally {
            backend.stop()
        }
    }
}
