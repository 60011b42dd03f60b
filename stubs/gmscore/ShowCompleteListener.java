// Stand-in for the ads SDK's listener handed along with a full-screen ad's show.
package gmscore;

public interface ShowCompleteListener {
}
