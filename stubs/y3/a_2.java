// Stand-in for Play services' base binder stub that n3.a_2 extends; no caller uses its members.
package y3;


public abstract class a_2 {
    protected a_2(Object descriptor, int code) {
    }
}
