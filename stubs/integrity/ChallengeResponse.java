/* Stand-in for an integrity challenge answer. */
package integrity;

public final class ChallengeResponse {
}
