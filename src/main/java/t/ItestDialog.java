package t;

/**
 * A question dialog that MainTest shows and scores: getResult gives 1 for a right answer, 0 for a
 * wrong one and a value between for a partial one; hideButton locks the dialog for review.
 */
public interface ItestDialog {

	public double getResult();

	public void hideButton();
}
