// Stand-in for androidx.room.RoomOpenHelper.ValidationResult: whether a schema check passed, and
// what it expected and found when it did not.
package h1;

public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
