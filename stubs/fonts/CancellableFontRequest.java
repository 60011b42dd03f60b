// Stand-in for Material's CancelableFontCallback: a font request whose result is dropped once
// cancelled.
package fonts;

public class CancellableFontRequest {
    public boolean cancelled;
}
