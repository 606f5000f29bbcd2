/*
 * Checks the walker tasks through the shared registry, where two sessions' shadowed web views
 * record the last script they ran. Each test queues on its own TaskQueue and waits for the last
 * task. The registry is emptied after each test so sessions do not carry over.
 */
package com.iab.omid.library.vungle.walking.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.iab.omid.library.vungle.adsession.AdSession;
import com.iab.omid.library.vungle.internal.AdSessionRegistry;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalkerTasksTest {
    private final WalkerExample.TreeProvider provider = new WalkerExample.TreeProvider();
    private final WebView one = new WebView(RuntimeEnvironment.getApplication());
    private final WebView two = new WebView(RuntimeEnvironment.getApplication());
    private final HashSet<String> onlyOne = new HashSet<>(Arrays.asList("one"));
    private final TaskQueue queue = new TaskQueue();

    @After
    public void emptyRegistry() {
        AdSessionRegistry.getInstance().getAdSessions().clear();
    }

    @Test
    public void queueRunsTasksInTurnAndNoOpClearsTree() throws Exception {
        provider.json = new JSONObject("{\"views\":1}");
        NoOpTask first = new NoOpTask(provider);
        NoOpTask second = new NoOpTask(provider);
        queue.enqueue(first);
        queue.enqueue(second);
        // Right after enqueuing, the second task is still PENDING, so the queue holds it back
        // rather than starting it at once.
        assertEquals(AsyncTask.Status.PENDING, second.getStatus());
        WalkerExample.await(second);
        assertEquals(AsyncTask.Status.FINISHED, second.getStatus());
        // Both no-op tasks ran and the preset tree is gone, so a no-op sets the provider's tree to
        // null.
        assertNull(provider.json);
    }

    @Test
    public void startEventReachesOnlySessionsInItsIdSet() throws Exception {
        register();
        run(new StartEventTask(provider, onlyOne, new JSONObject("{\"views\":1}"), 7));
        assertEquals("publishTreeEvent(\"start\", {\"views\":1}, 7)", shadowOf(one).getLastEvaluatedJavascript());
        // Session two is registered but outside the id set, so its web view never ran any script.
        assertNull(shadowOf(two).getLastEvaluatedJavascript());
    }

    @Test
    public void endEventPublishesChangedTreesOnly() throws Exception {
        register();
        JSONObject tree = new JSONObject("{\"views\":2}");
        run(new EndEventTask(provider, onlyOne, tree, 1));
        // The provider keeps the very object passed in, not a copy.
        assertSame(tree, provider.json);
        assertEquals("publishTreeEvent(\"end\", {\"views\":2}, 1)", shadowOf(one).getLastEvaluatedJavascript());

        // Equal tree text with a new timestamp leaves the script at timestamp 1, so nothing was
        // published. The trailing no-op then clears the stored tree.
        run(new EndEventTask(provider, onlyOne, new JSONObject("{\"views\":2}"), 2), new NoOpTask(provider));
        assertEquals("publishTreeEvent(\"end\", {\"views\":2}, 1)", shadowOf(one).getLastEvaluatedJavascript());
        assertNull(provider.json);

        // With the stored tree cleared, the same tree counts as changed again and is published
        // with timestamp 3.
        run(new EndEventTask(provider, onlyOne, tree, 3));
        assertEquals("publishTreeEvent(\"end\", {\"views\":2}, 3)", shadowOf(one).getLastEvaluatedJavascript());
    }

    private void register() {
        AdSessionRegistry.getInstance().getAdSessions().add(new AdSession("one", one));
        AdSessionRegistry.getInstance().getAdSessions().add(new AdSession("two", two));
    }

    /**
     * Only the last task is awaited, which relies on the queue finishing tasks in the order they
     * were enqueued.
     */
    private void run(BaseTask... tasks) throws InterruptedException {
        for (BaseTask task : tasks) {
            queue.enqueue(task);
        }
        WalkerExample.await(tasks[tasks.length - 1]);
    }
}
