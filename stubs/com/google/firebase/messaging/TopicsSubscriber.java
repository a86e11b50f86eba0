// Stands for firebase-messaging's TopicsSubscriber: e(request) queues a topic operation,
// g() runs the queue. With no server, each operation is applied to the local topic set and completes.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import topics.TopicRequest;

public class TopicsSubscriber {
    public final Set<String> topics = new LinkedHashSet<>();
    private final List<Object[]> pending = new ArrayList<>();

    public synchronized Task<Void> e(TopicRequest request) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The operation is kept in memory only, unlike firebase-messaging, which also saves queued
        // topic operations to its topics store in preferences.
        pending.add(new Object[]{request, source});
        return source.getTask();
    }

    @SuppressWarnings("unchecked")
    public synchronized void g() {
        for (Object[] item : pending) {
            TopicRequest request = (TopicRequest) item[0];
            if ("S".equals(request.op)) {
                topics.add(request.topic);
            } else {
                topics.remove(request.topic);
            }
            ((TaskCompletionSource<Void>) item[1]).trySetResult(null);
        }
        pending.clear();
    }
}
