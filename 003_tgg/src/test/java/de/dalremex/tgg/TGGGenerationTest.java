/*
 * These tests run the two generation strategies registered by the plug-in. The MoTE strategy is
 * expected to turn a TGG diagram into a rule class named after the diagram, with forward, mapping
 * and reverse methods whose story diagrams describe flattens into one comparable string. The
 * TEFKAT strategy writes rule text to a file whose path comes from the system property
 * tefkat.file. The GenerateCodeAction tests choose a strategy in a dialog and set its first check
 * box to also cover other diagrams.
 */
package de.dalremex.tgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.structure.FParam;
import de.uni_paderborn.fujaba.metamodel.structure.util.FClassUtility;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.behavior.UMLLink;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.uni_paderborn.fujaba.uml.behavior.UMLStopActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLTransition;
import de.uni_paderborn.fujaba.uml.structure.UMLAssoc;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;
import de.dalremex.tgg.actions.GenerateCodeAction;
import de.dalremex.tgg.dialogs.GenerateCodeDialog;
import de.dalremex.tgg.generation.GenerationStrategy;
import de.dalremex.tgg.generation.GenerationStrategyProvider;
import de.dalremex.tgg.generation.MoTEGenerationStrategy;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.Test;

public class TGGGenerationTest extends TGGTestCase
{
    /**
     * The TGGNode class; each MoTE test must set it before calling runtimeRoles, which links
     * several roles to it.
     */
    private UMLClass node;

    private UMLClass rule()
    {
        // The rule class is looked up by the current diagram's name, so reassigning diagram
        // changes which class this returns.
        return (UMLClass) FProjectUtility.findClass(project, "de.dalremex.mote.rules." + diagram.getName(), false);
    }

    @Test
    public void generateCodeRunsTheChosenStrategyForTheCurrentOrAllDiagrams() throws Exception
    {
        new GenerateCodeAction().actionPerformed(select());
        GenerateCodeDialog dialog = window(GenerateCodeDialog.class);
        JComboBox strategies = find(dialog, JComboBox.class, 0);
        // Exactly two strategies are expected, the two that initialization registers.
        assertEquals(2, strategies.getItemCount());
        strategies.setSelectedItem(GenerationStrategyProvider.get().getFromStrategies("Simple MoTE Generation"));
        press(dialog, "OK");
        assertEquals(3, list(rule().iteratorOfMethods()).size());

        // The new diagram becomes the current one, so the object helpers and rule() now work on
        // "Other".
        diagram = project.getFromFactories(TGGDiagram.class).create();
        diagram.setName("Other");
        project.addToModelRootNodes(diagram);
        new GenerateCodeAction().actionPerformed(select());
        dialog = window(GenerateCodeDialog.class);
        find(dialog, JComboBox.class, 0).setSelectedItem(strategies.getSelectedItem());
        // With the check box set, the test expects a rule class with three methods for "Other"
        // too, and four elements in the "MoTE Rules" diagram.
        find(dialog, JCheckBox.class, 0).setSelected(true);
        press(dialog, "OK");
        assertEquals(3, list(rule().iteratorOfMethods()).size());
        FDiagram rules = project.getFromModelRootNodes("MoTE Rules");
        assertEquals(4, list(rules.iteratorOfElements()).size());
    }

    /**
     * The runtime classes of MoTE with the roles that the rules link to.
     */
    private void runtimeRoles()
    {
        // The engine, mapping and node roles are added only when a test wants the runtime links in
        // the generated patterns.
        UMLClass engine = type("de.dalremex.mote.tgg.TGGEngine");
        assoc(engine, "rules", type("de.dalremex.mote.tgg.TGGMapping"));
        assoc(engine, "handled", type("java.lang.Object"));
        assoc(engine, "correspondenceNodes", node);
        assoc(engine, "root", node);
        assoc(type("de.dalremex.mote.tgg.TGGMapping"), "createdCorrNodes", node);
        assoc(node, "next", node);
    }

    @Test
    public void moteAxiomWithRuntimeRolesGetsAdaptedPatternsAndRuntimeLinks()
    {
        node = type("de.dalremex.mote.tgg.TGGNode");
        runtimeRoles();
        UMLClass a = type("A");
        UMLClass b = type("B");
        TGGObject x = object("x", a, 1, 0);
        // x is the input object on side 1; c on side 2 and y on side 3 both carry modifier 2.
        x.setParameter(TGGObject.PARAMETER_INPUT);
        TGGObject c = object("c", node, 2, 2);
        c.setParameter(TGGObject.PARAMETER_OUTPUT);
        TGGObject y = object("y", b, 3, 2);
        link(c, assoc(node, "sources", a), x, 2);
        link(c, assoc(node, "targets", b), y, 2);
        pair(x, attr(a, "n"), "v", 1);
        pair(y, attr(b, "n"), "v", 2);
        TGGSideConstraint constraint = project.getFromFactories(TGGSideConstraint.class).create();
        constraint.setText("v > 0");
        diagram.addToElements(constraint);

        GenerationStrategyProvider.get().getFromStrategies("Simple MoTE Generation").execute(diagram);
        UMLClass rule = rule();
        assertTrue(project.getFromModelRootNodes("MoTE Rules").hasInElements(rule));
        assertTrue(FClassUtility.isSubClassOf(rule, type("de.dalremex.mote.tgg.TGGAxiom")));
        // Methods are expected in the order forward, mapping, reverse.
        Iterator methods = rule.iteratorOfMethods();
        // Reads as: signature, then start, a for-each story activity, a stop returning cNew and
        // guard types 0 and 4; after the bar come pattern elements with modifier, @ and cast
        // source when bound, and one bracketed qualifier per assertion.
        assertEquals("forward(source:Object):TGGNode start each stop=cNew 0 4 |"
            + " x:0@source[1] cNew:2 y:2[2] sources:2 targets:2 v > 0 engine:0 this:0@null rules:0"
            + " createdCorrNodes:2 correspondenceNodes:2 root:2 handled:2", describe(methods.next()));
        // In mapping, y is matched with modifier 0 instead of created, and one more handled link
        // with modifier 0 is added.
        assertEquals("mapping(source:Object,target:Object):TGGNode start each stop=cNew 0 4 |"
            + " x:0@source[1] cNew:2 y:0 sources:2 targets:2 v > 0 engine:0 this:0@null rules:0"
            + " createdCorrNodes:2 correspondenceNodes:2 root:2 handled:2 handled:0", describe(methods.next()));
        // Reverse leaves x unbound and drops the side constraint.
        assertEquals("reverse(source:Object):TGGNode start each stop=cNew 0 4 |"
            + " x:0[1] cNew:2 y:0 sources:2 targets:2 engine:0 this:0@null rules:0"
            + " createdCorrNodes:2 correspondenceNodes:2 root:2 handled:2 handled:0", describe(methods.next()));
    }

    @Test
    public void moteRuleWithoutRuntimeRolesStopsExtendingAndRegeneratingReplacesTheMethods()
    {
        node = type("de.dalremex.mote.tgg.TGGNode");
        TGGObject c = object("c", node, 2, 0);
        c.setParameter(TGGObject.PARAMETER_INPUT);
        object("d", node, 2, 2);
        MoTEGenerationStrategy strategy = new MoTEGenerationStrategy();
        strategy.execute(diagram);
        UMLMethod forward = (UMLMethod) FClassUtility.getFromMethodsByShortName(rule(), "forward");
        // Without runtime roles the pattern stops after the engine and this objects, and the
        // signature takes a correspondence node and four Boolean flags.
        assertEquals("forward(corr:TGGNode,b1:Boolean,b2:Boolean,b3:Boolean,b4:Boolean):TGGNode"
            + " start each stop=null 0 4 | c:0@corr d:2 engine:0 this:0@null", describe(forward));
        assertTrue(FClassUtility.isSubClassOf(rule(), type("de.dalremex.mote.tgg.TGGRule")));

        runtimeRoles();
        // Regenerating the same diagram after adding runtime roles must replace the methods rather
        // than add to them.
        strategy.execute(diagram);
        assertEquals(3, list(rule().iteratorOfMethods()).size());
        // Exactly one generalization must remain after the second run.
        assertEquals(1, list(rule().iteratorOfRevSubclass()).size());
        UMLMethod again = (UMLMethod) FClassUtility.getFromMethodsByShortName(rule(), "forward");
        assertNotSame(forward, again);
        assertTrue(describe(again).endsWith("| c:0@corr d:2 engine:0 this:0@null rules:0"
            + " createdCorrNodes:2 correspondenceNodes:2 next:2 correspondenceNodes:0"));
    }

    /**
     * @return the method's signature, the activities of its story diagram and the elements of its
     *         story pattern: objects with modifier, cast source and assertion qualifiers, links
     *         with modifier
     */
    private static String describe(Object method)
    {
        // Requires the story diagram to hold at least one story activity; the pattern of the last
        // one found is described.
        UMLMethod umlMethod = (UMLMethod) method;
        StringBuilder text = new StringBuilder(umlMethod.getName() + "(");
        for (Iterator<FParam> iter = umlMethod.iteratorOfParam(); iter.hasNext();)
        {
            FParam param = iter.next();
            text.append(param.getName() + ":" + param.getParamType().getName() + (iter.hasNext() ? "," : ""));
        }
        text.append("):" + umlMethod.getResultType().getName());
        UMLStoryActivity activity = null;
        for (Iterator iter = ((UMLActivityDiagram) umlMethod.getStoryDiagram()).iteratorOfElements(); iter.hasNext();)
        {
            Object element = iter.next();
            if (element instanceof UMLStoryActivity)
            {
                activity = (UMLStoryActivity) element;
                text.append(activity.isForEach() ? " each" : " once");
            }
            else if (element instanceof UMLStopActivity)
            {
                text.append(" stop=" + ((UMLStopActivity) element).getReturnValue());
            }
            else if (element instanceof UMLTransition)
            {
                // Transitions are written only as the numeric type of their guard.
                text.append(" " + ((UMLTransition) element).getGuard().getType());
            }
            else
            {
                // Any element that is not a story activity, stop or transition is written as
                // start.
                text.append(" start");
            }
        }
        text.append(" |");
        for (Iterator iter = activity.getStoryPattern().iteratorOfElements(); iter.hasNext();)
        {
            FElement element = (FElement) iter.next();
            text.append(" " + element.getText());
            if (element instanceof UMLObject)
            {
                UMLObject object = (UMLObject) element;
                // Bound objects add @ and their cast source; unbound ones show only the modifier.
                text.append(":" + object.getModifier() + (object.isBound() ? "@" + object.getTypeCastSource() : ""));
                for (Iterator<UMLAttrExprPair> attrs = object.iteratorOfAttrs(); attrs.hasNext();)
                {
                    text.append("[" + attrs.next().getQualifier() + "]");
                }
            }
            else if (element instanceof UMLLink)
            {
                text.append(":" + ((UMLLink) element).getModifier());
            }
        }
        return text.toString();
    }

    @Test
    public void tefkatRuleTextWrittenToTheNamedFile() throws Exception
    {
        UMLClass a = type("A");
        UMLClass b = type("B");
        TGGObject x = object("x", a, 1, 0);
        TGGObject c = object("c", type("Corr"), 2, 2);
        TGGObject y = object("y", b, 3, 2);
        link(c, assoc(type("Corr"), "src", a), x, 2);
        link(c, assoc(type("Corr"), "tgt", b), y, 2);
        link(y, assoc(b, "peer", b), y, 2);
        pair(x, attr(a, "n"), "v", 1);
        pair(y, attr(b, "n"), "x.n", 2);
        TGGSideConstraint constraint = project.getFromFactories(TGGSideConstraint.class).create();
        constraint.setText("x.n <> null");
        // Rule side 1 is expected in the WHERE part and rule side 2 in the LINKING WITH part of
        // the rule text below.
        constraint.setRuleSide(1);
        diagram.addToElements(constraint);
        TGGSideConstraint linking = project.getFromFactories(TGGSideConstraint.class).create();
        linking.setText("kind=x.n");
        linking.setRuleSide(2);
        diagram.addToElements(linking);

        // A fresh temporary file keeps this test's output apart from other runs.
        File file = File.createTempFile("uml2rel", ".qvt");
        // The property holds the path without its .qvt ending; the test reads the result back from
        // the full path.
        System.setProperty("tefkat.file", file.getPath().replaceAll("\\.qvt$", ""));
        try
        {
            GenerationStrategy tefkat = GenerationStrategyProvider.get().getFromStrategies("TEFKATGeneration");
            tefkat.execute(diagram);
            // x on side 1 goes to FORALL and its check to WHERE; y on side 3 goes to MAKE with its
            // self link and assignment in SET; the correspondence links and linking constraint go
            // to LINKING.
            String rules = "TRANSFORMATION test: uml -> rel\n"
                + "IMPORT platform:/resource/TefkatTest/models/UMLRelationalTracking.ecore\n"
                + "RULE      RuleForward(x, y)\n"
                + "\tFORALL \tA x\n"
                + "\tWHERE\tx.n=v, \n\t\tx.n <> null\n"
                + "\tMAKE\tB y\n"
                + "\tSET \ty.peer=y, \n\t\ty.n=x.n\n"
                + "\tLINKING\tCorr\n\tWITH\n\t\tsrc=x, \n\t\ttgt=y, \n\t\tkind=x.n;\n";
            assertEquals(rules, new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));

            // "Generate All" writes the rules of every TGG diagram; a rule that makes nothing
            // still separates its FORALL names
            diagram = project.getFromFactories(TGGDiagram.class).create();
            diagram.setName("Other");
            // Two side 1 objects joined by an unmodified link give a FORALL list with both names
            // and a WHERE part with the link but an empty MAKE.
            link(object("a1", a, 1, 0), assoc(a, "peer", a), object("a2", a, 1, 0), 0);
            new GenerateCodeAction().actionPerformed(select());
            GenerateCodeDialog dialog = window(GenerateCodeDialog.class);
            find(dialog, JComboBox.class, 0).setSelectedItem(tefkat);
            find(dialog, JCheckBox.class, 0).setSelected(true);
            press(dialog, "OK");
            assertEquals(rules + "RULE      OtherForward(a1, a2)\n"
                + "\tFORALL \tA a1, A a2\n"
                + "\tWHERE\ta1.peer=a2\n\n\t\t;\n",
                new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
        }
        finally
        {
            // Clearing the property and deleting the file in finally keeps later tests from
            // writing to this path.
            System.clearProperty("tefkat.file");
            file.delete();
        }
    }
}
