package events;

import java.util.concurrent.Executor;

import core.EventSubscriber;

/**
 * Delivers events of a type to the subscribers registered for it, each on its executor.
 */
public interface EventRegistry {

    void register(Class<?> eventType, Executor executor, EventSubscriber subscriber);
}
