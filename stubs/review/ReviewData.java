// Stand-in for Play Core's ReviewInfo: what a review-info request answers.
package review;

public abstract class ReviewData {
}
