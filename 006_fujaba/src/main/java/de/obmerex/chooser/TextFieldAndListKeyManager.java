package de.obmerex.chooser;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Lets a text field steer a list: typing filters the list (if its model is a
 * {@link PatternListModel}) and selects the first match, up and down move the list's selection,
 * Enter calls {@link #done()} and Escape calls {@link #cancel()}.
 */
public abstract class TextFieldAndListKeyManager {

	private final JTextField inputText;

	private final JList list;

	public TextFieldAndListKeyManager(JTextField inputText, JList list) {
		this.inputText = inputText;
		this.list = list;
	}

	public void register() {
		this.inputText.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void insertUpdate(DocumentEvent e) {
				filter();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				filter();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				filter();
			}
		});
		this.inputText.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				case KeyEvent.VK_UP:
					select(list.getSelectedIndex() - 1);
					break;
				case KeyEvent.VK_DOWN:
					select(list.getSelectedIndex() + 1);
					break;
				case KeyEvent.VK_ENTER:
					done();
					break;
				case KeyEvent.VK_ESCAPE:
					cancel();
					break;
				default:
					return;
				}
				e.consume();
			}
		});
	}

	private void filter() {
		if (this.list.getModel() instanceof PatternListModel) {
			((PatternListModel) this.list.getModel()).updateFilter(this.inputText.getText());
		}
		this.select(0);
	}

	/**
	 * Selects the index, kept within the list's bounds.
	 */
	private void select(int index) {
		int size = this.list.getModel().getSize();
		if (size > 0) {
			index = Math.max(0, Math.min(size - 1, index));
			this.list.setSelectedIndex(index);
			this.list.ensureIndexIsVisible(index);
		}
	}

	protected abstract void done();

	protected abstract void cancel();
}
