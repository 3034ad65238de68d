/*
 * Exercises BackendServer over real HTTP with HttpURLConnection, reading each result from the
 * "code" field of the JSON body. One server serves the whole class, so its accounts and outbox
 * carry over between tests, and each test registers its own usernames and emails to avoid clashes.
 * Chat replies arrive encrypted and are decrypted with CryptoUtil before checking.
 */
package com.zalnovex.aianywhere.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.CryptoUtil;

/** The backend replacement's rules, through HTTP. */
public class BackendServerTest {
    /**
     * Shared by every test in the class; accounts registered by one test stay registered for the
     * others.
     */
    private static BackendServer server;

    @BeforeClass
    public static void start() throws IOException {
        server = new BackendServer().start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject call(String method, String path, String body) throws IOException {
        // Every path is resolved under the /aianywhere/api/v1 root of the running server.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/aianywhere/api/v1" + path).openConnection();
        c.setRequestMethod(method);
        // A body is sent only when one is given; GET calls pass null and send none.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException for HTTP statuses of 400 and above, so error cases
        // here expect a success status with the error carried in "code".
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Returns the "code" from the JSON body, not the HTTP status.
     */
    private static int register(String username, String email) throws IOException {
        return call("POST", "/auth/register", "{\"username\":\"" + username + "\",\"password\":\"secret1\",\"email\":\"" + email
                + "\",\"full_name\":\"Ann Lee\"}").get("code").getAsInt();
    }

    @Test
    public void signUpThenSignIn() throws IOException {
        assertEquals(200, register("annlee01", "ann@mail.test"));
        // Same username with a new email gives USERNAME_TAKEN; a new username with the same email
        // gives EMAIL_TAKEN.
        assertEquals(BackendServer.USERNAME_TAKEN, register("annlee01", "other@mail.test"));
        assertEquals(BackendServer.EMAIL_TAKEN, register("annlee02", "ann@mail.test"));

        // Signs in with the email in the username field, and the reply names the account by its
        // username.
        JsonObject ok = call("POST", "/auth/basic", "{\"username\":\"ann@mail.test\",\"password\":\"secret1\"}");
        assertEquals(200, ok.get("code").getAsInt());
        assertEquals("annlee01", ok.getAsJsonObject("data").getAsJsonObject("user_info").get("username").getAsString());
        assertTrue(ok.getAsJsonObject("data").get("access_token").getAsString().length() > 0);
        JsonObject wrong = call("POST", "/auth/basic", "{\"username\":\"annlee01\",\"password\":\"secret2\"}");
        assertEquals(BackendServer.WRONG_LOGIN, wrong.get("code").getAsInt());
    }

    @Test
    public void resetPasswordSendsANewOne() throws IOException {
        assertEquals(200, register("bobby_99", "bob@mail.test"));
        assertEquals(BackendServer.INVALID_EMAIL, call("POST", "/auth/resend-password", "{\"email\":\"bob-at-mail\"}").get("code").getAsInt());
        assertEquals(200, call("POST", "/auth/resend-password", "{\"email\":\"bob@mail.test\"}").get("code").getAsInt());
        // Takes the newest outbox mail and reads the password as the text after its last space, so
        // the body must end with the new password.
        String mail = server.outbox.get(server.outbox.size() - 1).get("body").getAsString();
        String password = mail.substring(mail.lastIndexOf(' ') + 1);
        assertEquals(200, call("POST", "/auth/basic", "{\"username\":\"bobby_99\",\"password\":\"" + password + "\"}").get("code").getAsInt());
    }

    @Test
    public void chatAnswersFromTheQuestion() throws Exception {
        JsonObject res = call("POST", "/chat/gemini?currentTime=1", "{\"message\":\"How do volcanoes erupt?\",\"response_tone\":\"formal\","
                + "\"response_length\":\"short\"}");
        assertEquals(200, res.get("code").getAsInt());
        // "data" is an encrypted string; it is decrypted with CryptoUtil.KEY and then parsed as
        // JSON.
        JsonObject data = JsonParser.parseString(CryptoUtil.decrypt(res.get("data").getAsString(), CryptoUtil.KEY)).getAsJsonObject();
        String answer = data.get("content").getAsString();
        assertTrue(answer, answer.contains("volcanoes") && answer.contains("Formal") && answer.contains("short"));
        String id = data.get("conversation_id").getAsString();
        // The new conversation holds 2 messages: the question and the generated answer.
        assertEquals(2, call("GET", "/conversation/" + id, null).getAsJsonObject("data").getAsJsonArray("messages").size());
    }
}
