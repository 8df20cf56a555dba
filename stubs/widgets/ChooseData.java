// Replacement written for this project of the simulation library's ChooseData.
package widgets;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * A text field for one number, with a titled border.
 */
public class ChooseData extends JTextField {

	private static final long serialVersionUID = 1L;

	public void setTitle(String title) {
		setBorder(BorderFactory.createTitledBorder(title));
	}

	public double getDouble() {
		return Double.parseDouble(getText().trim().replace(',', '.'));
	}

	public int getInt() {
		return Integer.parseInt(getText().trim());
	}
}
