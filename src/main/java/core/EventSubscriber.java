package core;

/**
 * Receives the events of the type it was registered for with an EventRegistry.
 */
public interface EventSubscriber {

    void onEvent(Object event);
}
