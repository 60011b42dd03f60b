// Stand-in for androidx.fragment.app.Fragment, under its short name: a piece of UI hosted by an
// activity; K() = that activity.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class r_2 {
    public Activity host;
    public LayoutInflater layoutInflater;

    public final Activity K() {
        if (host == null) {
            throw new IllegalStateException("Not attached to an activity");
        }
        return host;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(K());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }
}
