// Stand-in for Play services' account accessor interface that n3.a_2 implements.
package n3;

public interface j_2 {
}
