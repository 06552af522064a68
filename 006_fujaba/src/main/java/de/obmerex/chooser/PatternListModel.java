package de.obmerex.chooser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A view of another list model that shows, in their order, only the elements whose description or
 * value contains the pattern, ignoring case. It follows the changes of the other model.
 */
public class PatternListModel extends AbstractListModel {

	private final ListModel model;

	private final InformationCallback callback;

	private String pattern = null;

	private final List<Object> elements = new ArrayList<Object>();

	public PatternListModel(ListModel model, InformationCallback callback) {
		this.model = model;
		this.callback = callback;
		this.model.addListDataListener(new ListDataListener() {

			@Override
			public void intervalAdded(ListDataEvent e) {
				filter();
			}

			@Override
			public void intervalRemoved(ListDataEvent e) {
				filter();
			}

			@Override
			public void contentsChanged(ListDataEvent e) {
				filter();
			}
		});
		this.filter();
	}

	/**
	 * Shows the elements that match the given pattern; null or "" shows all.
	 */
	public void updateFilter(String pattern) {
		this.pattern = (pattern == null) ? null : pattern.toLowerCase();
		this.filter();
	}

	private void filter() {
		int oldSize = this.elements.size();
		this.elements.clear();
		if (oldSize > 0) {
			this.fireIntervalRemoved(this, 0, oldSize - 1);
		}
		for (int i = 0; i < this.model.getSize(); i++) {
			Object element = this.model.getElementAt(i);
			if (this.pattern == null
					|| this.callback.getDescription(element).toLowerCase().contains(this.pattern)
					|| this.callback.getValue(element).toLowerCase().contains(this.pattern)) {
				this.elements.add(element);
			}
		}
		if (!this.elements.isEmpty()) {
			this.fireIntervalAdded(this, 0, this.elements.size() - 1);
		}
	}

	@Override
	public int getSize() {
		return this.elements.size();
	}

	@Override
	public Object getElementAt(int index) {
		return this.elements.get(index);
	}
}
