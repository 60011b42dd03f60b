package n3;

public interface c_2 {

    /**
     * Callback interface whose single method K receives a k3.b_2 result.
     */
    void K(k3.b_2 result);
}
