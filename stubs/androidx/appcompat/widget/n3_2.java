// Stand-in for an androidx.appcompat.widget callback interface; the app's holder calls none of its
// methods, so it has none.
package androidx.appcompat.widget;

public interface n3_2 {
}
