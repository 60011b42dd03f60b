// Stand-in for the ads SDK's client of its remote creators, under its short name.
package j2;

public final class a_2 {
}
