package n3;

/**
 * Callback interface with a no-argument d0 and a b0 taking an int cause.
 */
public interface b_2 {

    void d0();

    void b0(int cause);
}
