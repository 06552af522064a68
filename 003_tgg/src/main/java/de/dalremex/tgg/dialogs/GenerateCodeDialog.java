package de.dalremex.tgg.dialogs;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.dalremex.tgg.generation.GenerationStrategy;
import de.dalremex.tgg.generation.GenerationStrategyProvider;
import de.dalremex.tgg.model.TGGDiagram;

import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lets the user pick a rule generation strategy and run it either for every diagram or for the
 * current TGG diagram only.
 */
public class GenerateCodeDialog extends AbstractTGGDialog
{
    // comboBox to select Rule generation strategy.
    private JComboBox strategyComboBox;

    private JCheckBox checkBoxGenerateAll;

    /**
     * The whole dialog panel.
     */
    private JPanel panel;

    /**
     * Constructs a new GenerateCodeDialog.
     * @param parent The parent frame.
     */
    public GenerateCodeDialog(JFrame parent)
    {
        // Non-modal, so the main frame stays usable while the dialog is open.
        super(parent, false, "Generate Operational Rules", "Select a rule generation strategy.");
        // The panels have to exist before initialize runs.
        createUserInterface();
        initialize();
    }

    protected JPanel createDialogPanel()
    {
        panel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);

        JLabel strategyLabel = new JLabel("Rule Generation Strategy");
        addComponent(panel, gbl, strategyLabel, 0, 0, 1, 1, 1.0, 1.0, 0, 5, 0, 0, 0);
        strategyComboBox = new JComboBox();
        // A weight of 10 against the label's 1 gives the combo box nearly all of the extra width.
        addComponent(panel, gbl, strategyComboBox, 1, 0, 1, 1, 10.0, 1.0, 0, 3, 0, 0, 0);

        JLabel generateAll = new JLabel("Generate All");
        // Row 5 only puts this line below row 0. The empty rows in between take no space.
        addComponent(panel, gbl, generateAll, 0, 5, 1, 1, 1.0, 1.0, 0, 3, 0, 5, 0);
        checkBoxGenerateAll = new JCheckBox();
        // The negative left inset pulls the checkbox 4 pixels to the left.
        addComponent(panel, gbl, checkBoxGenerateAll, 1, 5, 1, 1, 10.0, 1.0, 0, 3, -4, 5, 0);

        return panel;
    }

    /**
     * Initializes the dialog.
     */
    protected void unparse()
    {
        fillRulesComboBox();
    }

    /**
     * Puts all available generation strategies into the comboBox so the user can choose from them.
     */
    private void fillRulesComboBox()
    {
        GenerationStrategyProvider provider = GenerationStrategyProvider.get();

        Iterator strategyIter = provider.iteratorOfStrategies();
        while (strategyIter.hasNext())
        {
            GenerationStrategy strategy = (GenerationStrategy) strategyIter.next();
            strategyComboBox.addItem(strategy);
        }
    }

    /**
     * Method, which is called, when clicking Ok button. Code will be
     * generated.
     */
    protected void parse()
    {
        GenerationStrategy strategy = (GenerationStrategy) strategyComboBox.getSelectedItem();

        // The strategy selected from the combobox is executed either for
        // all diagrams or for the current TGG diagram only

        if(checkBoxGenerateAll.isSelected())
        {
            // A null argument runs the strategy for all diagrams.
            strategy.execute(null);
        }
        else
        {
            FDiagram obj = FrameMain.get().getCurrentDiagram(FrameMain.ANY_PROJECT);
            // If the current diagram is not a TGG diagram, nothing is generated, but the display
            // is still refreshed.
            if (obj instanceof TGGDiagram)
            {
                TGGDiagram selectedDiagram = (TGGDiagram) obj;
                strategy.execute(selectedDiagram);
            }

        }

        FrameMain.get().refreshDisplay();
    }
}
