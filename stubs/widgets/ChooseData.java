// Replacement written for this project of the simulation library's ChooseData.
package widgets;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * A text field for one number, with a titled border.
 */
public class ChooseData extends JTextField {

	private static final long serialVersionUID = 1L;

	public void setTitle(String title) {
		setBorder(BorderFactory.createTitledBorder(null, title, 0, 0, new Font("Dialog", Font.PLAIN, 11)));
	}

	public double getDouble() {
		return Double.parseDouble(getText().trim());
	}

	public int getInt() {
		return Integer.parseInt(getText().trim());
	}
}
