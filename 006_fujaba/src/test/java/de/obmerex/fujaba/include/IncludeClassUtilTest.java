/*
 * Compiles small Java sources into a temporary folder, makes that folder the project's class path
 * and calls IncludeClassUtil.updateType on the compiled class p.Item. The assertions pin down how
 * superclasses, fields and methods of the compiled class are turned into model elements in the
 * given diagram. A second compile, in which Item no longer extends Base, checks that a later
 * update changes the same FClass in place and does not duplicate its methods or the array class.
 */
package de.obmerex.fujaba.include;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.uni_paderborn.fujaba.app.action.CompileAction;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAttr;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FGeneralization;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.metamodel.structure.FParam;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;
import de.uni_paderborn.fujaba.project.ProjectManager;
import de.uni_paderborn.fujaba.uml.structure.UMLClassDiagram;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IncludeClassUtilTest
{
	/**
	 * JUnit creates fresh folders for each test through this rule and deletes them afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Compiles the sources, "name=text" each, into a new folder.
	 */
	private String compile(String... sources) throws Exception
	{
		File dir = this.tmp.newFolder();
		List<String> args = new ArrayList<String>();
		args.add("-d");
		args.add(dir.getPath());
		for (String source : sources)
		{
			// The text before the first '=' names the file and the rest is its content, so
			// "Base=package p; public class Base {}" becomes Base.java. The name must match the
			// public type declared in the text, because javac requires that.
			File file = new File(dir, source.substring(0, source.indexOf('=')) + ".java");
			Files.write(file.toPath(), source.substring(source.indexOf('=') + 1).getBytes("UTF-8"));
			args.add(file.getPath());
		}
		// run returns 0 only on success, and the null streams fall back to System.in, out and err.
		// With -d, the class files go to dir/p/ next to the sources.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				args.toArray(new String[args.size()])));
		return dir.getPath();
	}

	private static final String BASE = "Base=package p; public class Base {}";

	private static final String NAMED = "Named=package p; public interface Named { String name(); }";

	private static final String OTHER = "Other=package p; public class Other {}";

	/**
	 * Runtime retention keeps the annotation readable at run time. The test expects it to show up
	 * as the "pluralized" stereotype on the annotated role only.
	 */
	private static final String PLURALIZED = "pluralized=package p; @java.lang.annotation.Retention("
			+ "java.lang.annotation.RetentionPolicy.RUNTIME) public @interface pluralized {}";

	/**
	 * superClass is pasted in verbatim, as "extends Base" for the first compile and "" for the
	 * second.
	 */
	private static String item(String superClass)
	{
		// The fields cover a public int, a transient field, a private field that must not be
		// modelled, and single, Set, Map and array references to Other.
		return "Item=package p; public class Item " + superClass + " implements Named {"
				+ " public int count; public transient String note; private int hidden;"
				+ " public Other other; @pluralized public java.util.Set<Other> others;"
				+ " public java.util.Map<String, Other> byName; public Other[] group;"
				+ " public String name() { return null; }"
				+ " public static long put(Other o, int n) { return 0; } }";
	}

	private static Set<String> names(Iterator<?> it)
	{
		Set<String> names = new HashSet<String>();
		while (it.hasNext())
		{
			Object next = it.next();
			// Generalizations are counted by their superclass's name and every other element by
			// its own name.
			names.add(next instanceof FGeneralization ? ((FGeneralization) next).getSuperclass()
					.getName() : ((FElement) next).getName());
		}
		return names;
	}

	private static Set<String> set(String... names)
	{
		return new HashSet<String>(Arrays.asList(names));
	}

	/**
	 * Finds the role at the far end of an association, matching by its name. A missing role fails
	 * the test with that name.
	 */
	private static FRole role(FClass fClass, String name)
	{
		for (Iterator<? extends FRole> it = fClass.iteratorOfRoles(); it.hasNext();)
		{
			FRole role = it.next();
			if (name.equals(role.getPartnerRole().getName()))
			{
				return role.getPartnerRole();
			}
		}
		throw new AssertionError(name);
	}

	@Test
	public void updateTypeModelsCompiledClassAndUpdatesItInPlace() throws Exception
	{
		FProject project = ProjectManager.get().createProject("include");
		FDiagram diagram = project.getFromFactories(UMLClassDiagram.class).create();
		CompileAction.setClassPath(project, this.compile(BASE, NAMED, OTHER, PLURALIZED,
				item("extends Base")));

		FClass item = (FClass) new IncludeClassUtil(project).updateType("p.Item", diagram);

		assertEquals("p.Item", item.getFullClassName());
		assertTrue(item.hasKeyInStereotypes("reference"));
		assertTrue(diagram.hasInElements(item));
		// Both the superclass and the implemented interface show up as generalizations of Item.
		assertEquals(set("Base", "Named"), names(item.iteratorOfRevSubclass()));
		for (Iterator<? extends FClass> it = item.iteratorOfSuperClasses(); it.hasNext();)
		{
			FClass superClass = it.next();
			// Only Named carries the "interface" stereotype, and Base does not.
			assertEquals(superClass.getName().equals("Named"), superClass
					.hasKeyInStereotypes("interface"));
		}
		// The private field is left out, and the fields typed with Other become roles rather than
		// attributes.
		assertEquals(set("count", "note"), names(item.iteratorOfAttrs()));
		FAttr count = item.getFromAttrs("count");
		assertEquals("Integer", count.getAttrType().getName());
		assertEquals(1, count.getVisibility());
		assertFalse(count.hasKeyInStereotypes("transient"));
		assertTrue(item.getFromAttrs("note").hasKeyInStereotypes("transient"));
		// A plain reference maps to cardinality 0..1 and a Set to 0..*.
		assertEquals("0..1", role(item, "other").getCard().getName());
		assertEquals("Other", role(item, "other").getTarget().getName());
		assertEquals("0..*", role(item, "others").getCard().getName());
		assertTrue(role(item, "others").hasKeyInStereotypes("pluralized"));
		assertFalse(role(item, "other").hasKeyInStereotypes("pluralized"));
		FRole byName = role(item, "byName");
		// The Map's key type, String, becomes the qualifier type on the partner role.
		assertEquals("String", byName.getPartnerRole().getQualifier().getType().getName());
		assertTrue(diagram.hasInElements(byName.getAssoc()));
		assertEquals(set("name", "put"), names(item.iteratorOfMethods()));
		FMethod put = null;
		for (Iterator<? extends FMethod> it = item.iteratorOfMethods(); it.hasNext();)
		{
			FMethod method = it.next();
			if (method.getName().equals("put"))
			{
				put = method;
			}
		}
		assertTrue(put.isStatic());
		// The primitive long maps to LongInteger and int to Integer.
		assertEquals("LongInteger", put.getResultType().getName());
		Iterator<? extends FParam> params = put.iteratorOfParam();
		assertEquals("Other", params.next().getParamType().getName());
		assertEquals("Integer", params.next().getParamType().getName());

		CompileAction.setClassPath(project, this.compile(BASE, NAMED, OTHER, PLURALIZED, item("")));
		// Updating again must return the very same FClass object, not a new one.
		assertSame(item, new IncludeClassUtil(project).updateType("p.Item", diagram));
		assertEquals(set("Named"), names(item.iteratorOfRevSubclass()));
		List<FMethod> methods = new ArrayList<FMethod>();
		for (Iterator<? extends FMethod> it = item.iteratorOfMethods(); it.hasNext();)
		{
			methods.add(it.next());
		}
		// Still two methods, one of them the original put object, so the update reuses methods and
		// does not add them twice.
		assertEquals(2, methods.size());
		assertTrue(methods.contains(put));
		int arrays = 0;
		// Exactly one class named "Other[]" must remain in the project after both updates.
		for (Iterator<FClass> it = project.getFromFactories(FClass.class).iteratorOfProducts(); it.hasNext();)
		{
			arrays += it.next().getName().equals("Other[]") ? 1 : 0;
		}
		assertEquals(1, arrays);
	}
}
