// Stands for firebase-components' event handler (renamed into package events); no member of it is called.
package events;

public interface EventHandler {
}
