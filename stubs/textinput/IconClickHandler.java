// Stand-in for a Material end icon that handles its own clicks.
package textinput;

public interface IconClickHandler {
    void handleClick();
}
