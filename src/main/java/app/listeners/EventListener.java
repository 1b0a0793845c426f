/*
 * Callback contract whose implementers handle an Event passed to onEvent.
 */
package app.listeners;

import events.Event;

public interface EventListener {

    public void onEvent(Event event);
}
