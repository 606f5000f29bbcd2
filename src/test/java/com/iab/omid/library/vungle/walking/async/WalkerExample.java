/*
 * Runs the walker tasks once each against two registered sessions, queuing one task at a time.
 * After each task it prints the last script each shadowed web view ran and the provider's stored
 * tree. It then decodes FireabaseCache and FireabaseLogin from JSON text and prints a caught
 * decode failure; nothing is asserted.
 */
package com.iab.omid.library.vungle.walking.async;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.vungle.adsession.AdSession;
import com.iab.omid.library.vungle.internal.AdSessionRegistry;
import com.vungle.ads.internal.model.FireabaseCache;
import com.vungle.ads.internal.model.FireabaseLogin;

import java.util.Arrays;
import java.util.HashSet;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example, run under Robolectric with: mvn -B test -Dtest=WalkerExample
 * It runs each job once on input that it makes and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkerExample {
    // Keeps the last tree in a field, as a walker does.
    static class TreeProvider implements BaseTask.JsonProvider {
        /**
         * Package-visible so tests can preset and read it directly; starts null.
         */
        JSONObject json;

        public JSONObject getJson() {
            return json;
        }

        public void setJson(JSONObject json) {
            this.json = json;
        }
    }

    private final TreeProvider provider = new TreeProvider();
    private final WebView one = new WebView(RuntimeEnvironment.getApplication());
    private final WebView two = new WebView(RuntimeEnvironment.getApplication());
    private final TaskQueue queue = new TaskQueue();

    @Test
    public void run() throws Exception {
        AdSessionRegistry.getInstance().getAdSessions().add(new AdSession("one", one));
        AdSessionRegistry.getInstance().getAdSessions().add(new AdSession("two", two));
        HashSet<String> both = new HashSet<>(Arrays.asList("one", "two"));
        String tree = "{\"views\":[\"root\",\"ad\"]}";
        // Only one is in the id set, so two's last script stays null here.
        step("start for {one}", new StartEventTask(provider, new HashSet<>(Arrays.asList("one")), new JSONObject("{\"views\":[\"root\"]}"), 100));
        step("end for {one, two}, changed tree", new EndEventTask(provider, both, new JSONObject(tree), 200));
        // Same tree text as the step before, so nothing new should be published.
        step("end again, same tree", new EndEventTask(provider, both, new JSONObject(tree), 300));
        step("no-op", new NoOpTask(provider));
        // The no-op cleared the provider, so this same tree publishes again, with timestamp 400.
        step("end once more, same tree", new EndEventTask(provider, both, new JSONObject(tree), 400));

        Json json = Json.Default;
        System.out.println(json.decodeFromString(FireabaseCache.Companion.serializer(), "{\"server\":\"cache.local\"}"));
        System.out.println(json.decodeFromString(FireabaseLogin.Companion.serializer(), "{\"g\":\"guest\",\"w\":\"web\"}"));
        try {
            // Without server a SerializationException is expected; catching it keeps the test
            // running.
            json.decodeFromString(FireabaseCache.Companion.serializer(), "{}");
        } catch (SerializationException e) {
            System.out.println("FireabaseCache without server: " + e.getMessage());
        }
    }

    /**
     * Waiting before the next step is queued ties the printed state to this task, unless await
     * gives up first.
     */
    private void step(String name, BaseTask task) throws InterruptedException {
        queue.enqueue(task);
        await(task);
        System.out.println(name + ":\n  one <- " + shadowOf(one).getLastEvaluatedJavascript()
                + "\n  two <- " + shadowOf(two).getLastEvaluatedJavascript() + "\n  provider holds " + provider.json);
    }

    // Runs the main looper until the task finishes or about two seconds pass.
    static void await(BaseTask task) throws InterruptedException {
        // 200 rounds of 10 ms give the two-second bound. Idling the main looper lets work posted
        // to the main thread, including the task's completion, run. On timeout the loop just ends.
        for (int i = 0; i < 200 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
