/*
 * Receives the room token from handleJoinResponse after a successful join.
 */
package rainbow;

public interface TokenCallback {
    void onToken(String token);
}
