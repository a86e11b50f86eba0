/*
 * Chains a topic subscription onto a task that produced a TopicsSubscriber: then() queues a
 * request for the stored topic and returns that request's task.
 */
package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsSubscriber;

import topics.TopicRequest;

/**
 * R8 lambda holder run on the topics subscriber: subscribes to {@link #topic}.
 */
public final class TopicSubscription implements SuccessContinuation {
    public final String topic;
    public final int kind;

    public TopicSubscription(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task then(Object o) {
        final TopicsSubscriber subscriber = (TopicsSubscriber) o;
        final Task<Void> task = subscriber.e(new TopicRequest("S", topic));
        // Runs after the request is queued. Any value it returns is discarded, and the task
        // returned is the one from e, not from g.
        subscriber.g();
        return task;
    }
}
