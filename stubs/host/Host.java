// Stand-in host: the engine behind the stand-in test API. It sees the Swing windows of this JVM,
// reads their components' properties, finds mapped objects from the script's object map, captures
// test data and carries out actions on the Swing event thread.
package host;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.RationalTestException;
import com.rational.test.ft.object.interfaces.*;
import com.rational.test.ft.script.Subitem;
import com.rational.test.ft.vp.TestData;

import java.awt.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import javax.swing.*;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class Host
{
	/** The text component that was clicked last in a window, which its typed input goes to. */
	private static final String INPUT = "host.input";

	/** Runs a call on the Swing event thread and waits for it; its exception is thrown here. */
	public static <T> T edt(Callable<T> call)
	{
		Object[] result = new Object[2];
		Runnable run = () -> {
			try { result[0] = call.call(); } catch (Throwable t) { result[1] = t; }
		};
		try
		{
			if (SwingUtilities.isEventDispatchThread()) run.run(); else SwingUtilities.invokeAndWait(run);
		}
		catch (Exception e)
		{
			throw new RationalTestException(e.toString());
		}
		if (result[1] instanceof RuntimeException) throw (RuntimeException) result[1];
		if (result[1] != null) throw new RationalTestException(result[1].toString());
		return (T) result[0];
	}

	/** Posts an action without waiting for a modal dialog it opens, then waits until it started. */
	public static void later(Runnable action)
	{
		SwingUtilities.invokeLater(action);
		edt(() -> null);
	}

	public static List<Window> topWindows()
	{
		return edt(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing).collect(Collectors.toList()));
	}

	public static Window activeWindow()
	{
		return edt(() -> {
			Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
			List<Window> top = topWindows();
			return w != null && w.isShowing() ? w : top.isEmpty() ? null : top.get(top.size() - 1);
		});
	}

	/** A window's children are its menu bar and its content's components; the root's are the showing windows. */
	public static List<Object> children(Object o)
	{
		if (o instanceof RootTestObject) return new ArrayList<>(topWindows());
		List<Object> children = new ArrayList<>();
		if (o instanceof RootPaneContainer)
		{
			JMenuBar menuBar = ((RootPaneContainer) o).getRootPane().getJMenuBar();
			if (menuBar != null) children.add(menuBar);
			o = ((RootPaneContainer) o).getContentPane();
		}
		if (o instanceof Container) children.addAll(Arrays.asList(((Container) o).getComponents()));
		return children;
	}

	public static List<Object> descendants(Object o)
	{
		List<Object> all = new ArrayList<>();
		for (Object c : children(o))
		{
			all.add(c);
			all.addAll(descendants(c));
		}
		return all;
	}

	public static Object property(Object o, String name)
	{
		JComponent j = o instanceof RootPaneContainer ? ((RootPaneContainer) o).getRootPane()
				: o instanceof JComponent ? (JComponent) o : null;
		Object value = j == null ? null : j.getClientProperty(name);
		if (value != null) return value;
		if (name.equals(".class")) return o.getClass().getName();
		if (o instanceof Component)
		{
			Component c = (Component) o;
			switch (name)
			{
				case ".text": return c instanceof Frame ? ((Frame) c).getTitle()
						: c instanceof Dialog ? ((Dialog) c).getTitle() : property(c, "text");
				case ".name": return c.getName();
				case ".domain": return "Java";
				case ".hwnd": return Long.valueOf(System.identityHashCode(c));
			}
		}
		if (name.startsWith(".")) return null;
		String bean = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (String prefix : new String[] {"get", "is"})
		{
			try
			{
				return o.getClass().getMethod(prefix + bean).invoke(o);
			}
			catch (ReflectiveOperationException e)
			{
			}
		}
		return null;
	}

	/** The standard properties of an object, those that it has. */
	public static Hashtable properties(Object o)
	{
		Hashtable table = new Hashtable();
		for (String name : new String[] {".class", ".text", ".name", ".domain"})
		{
			Object value = property(o, name);
			if (value != null) table.put(name, value);
		}
		return table;
	}

	/** Values come back as they are; any other object comes back as a test object over it. */
	public static Object value(Object v)
	{
		return v == null || v instanceof String || v instanceof Number || v instanceof Boolean ? v : wrap(v);
	}

	/** Wraps a found object in the test object class of its kind. */
	public static TestObject wrap(Object o)
	{
		TestObject t = new TestObject(o);
		if (o instanceof Window)
			return "Html.HtmlBrowser".equals(property(o, ".class")) ? new BrowserTestObject(t) : new TopLevelSubitemTestObject(t);
		if (o instanceof JComboBox || o instanceof JList) return new TextSelectGuiSubitemTestObject(t);
		if (o instanceof JTextComponent) return new TextGuiSubitemTestObject(t);
		if (o instanceof JCheckBox) return new ToggleGUITestObject(t);
		if (o instanceof JTree || o instanceof JTable || o instanceof JMenuBar) return new GuiSubitemTestObject(t);
		return o instanceof Component ? new GuiTestObject(t) : t;
	}

	public static TestObject[] wrap(List<Object> objects)
	{
		return objects.stream().map(Host::wrap).toArray(TestObject[]::new);
	}

	/** Whether an object has every property=value pair, given as "name=value" or as pairs. */
	public static boolean matches(Object o, List<Object> pairs)
	{
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			if (!String.valueOf(pairs.get(i + 1)).equals(String.valueOf(property(o, (String) pairs.get(i)))))
				return false;
		return true;
	}

	/** The objects that a find subitem (atChild, atDescendant, atList) selects from the given ones. */
	public static List<Object> select(List<Object> from, Subitem s)
	{
		List<Object> found = new ArrayList<>(), pairs = Arrays.asList(s.values);
		if (s.kind.equals("list"))
		{
			for (Object part : s.values) from = select(from, (Subitem) part);
			return from;
		}
		for (Object o : from)
			for (Object c : s.kind.equals("child") ? children(o) : descendants(o))
				if (matches(c, pairs)) found.add(c);
		return found;
	}

	/**
	 * Finds a map entry's object among the showing windows, inside its parent entry's object.
	 * An entry reads "parent | property=value | ..."; a top-level entry has no parent.
	 */
	public static Object lookUp(Properties map, String name)
	{
		String entry = map.getProperty(name);
		if (entry == null) throw new ObjectNotFoundException("No object map entry: " + name);
		String[] parts = entry.split("\\|");
		List<Object> pairs = new ArrayList<>();
		for (int i = 1; i < parts.length; i++)
			pairs.addAll(Arrays.asList(parts[i].trim().split("=", 2)));
		String parent = parts[0].trim();
		Object within = parent.isEmpty() ? null : lookUp(map, parent);
		if (!parent.isEmpty() && within == null) return null;
		return edt(() -> {
			for (Object c : parent.isEmpty() ? children(new RootTestObject()) : descendants(within))
				if (matches(c, pairs)) return c;
			return null;
		});
	}

	public static Hashtable testDataTypes(Object o)
	{
		Hashtable types = new Hashtable();
		types.put("properties", "Standard Properties");
		if (o instanceof JTable) types.put("contents", "Table Contents");
		if (o instanceof JComboBox || o instanceof JList) types.put("list", "List Elements");
		if (o instanceof JTree) types.put("tree", "Tree Hierarchy");
		return types;
	}

	public static TestData testData(Object o, String type)
	{
		if (!testDataTypes(o).containsKey(type))
			throw new RationalTestException("No test data of type " + type + " in " + o.getClass().getName());
		return edt(() -> {
			if (type.equals("contents"))
			{
				JTable t = (JTable) o;
				Object[][] cells = new Object[t.getRowCount()][t.getColumnCount()];
				Object[] headers = new Object[t.getColumnCount()];
				for (int c = 0; c < headers.length; c++)
				{
					headers[c] = t.getColumnName(c);
					for (int r = 0; r < cells.length; r++) cells[r][c] = t.getValueAt(r, c);
				}
				return new TestData(headers, cells);
			}
			if (type.equals("list"))
			{
				ListModel m = o instanceof JList ? ((JList) o).getModel() : ((JComboBox) o).getModel();
				Object[][] cells = new Object[m.getSize()][];
				for (int i = 0; i < cells.length; i++) cells[i] = new Object[] {m.getElementAt(i)};
				return new TestData(null, cells);
			}
			if (type.equals("tree"))
			{
				TreeModel m = ((JTree) o).getModel();
				return new TestData(null, new TestData[] {node(m, m.getRoot())});
			}
			Hashtable p = properties(o);
			return new TestData(null, new TreeMap<Object, Object>(p).entrySet().stream()
					.map(e -> new Object[] {e.getKey() + "=" + e.getValue()}).toArray(Object[][]::new));
		});
	}

	private static TestData node(TreeModel m, Object node)
	{
		TestData[] children = new TestData[m.getChildCount(node)];
		for (int i = 0; i < children.length; i++) children[i] = node(m, m.getChild(node, i));
		return new TestData(node, children);
	}

	/**
	 * Carries out a click (or a drag, which ends on the same control) on a component, or on one of
	 * its subitems. The subitem is looked up first, so one that is not there throws here.
	 */
	public static void act(Component c, Subitem s)
	{
		Runnable action = edt(() -> {
			if (s == null)
			{
				if (c instanceof JTextComponent)
				{
					SwingUtilities.getRootPane(c).putClientProperty(INPUT, c);
					return c::requestFocusInWindow;
				}
				if (c instanceof JComboBox) return () -> ((JComboBox) c).setPopupVisible(true);
				return c instanceof AbstractButton ? () -> ((AbstractButton) c).doClick(0) : () -> { };
			}
			if (s.kind.equals("arrow") && c instanceof JComboBox) return () -> ((JComboBox) c).setPopupVisible(true);
			if (s.kind.equals("text") && c instanceof JComboBox)
			{
				JComboBox box = (JComboBox) c;
				for (int i = 0; i < box.getItemCount(); i++)
					if (String.valueOf(box.getItemAt(i)).equals(s.values[0]))
					{
						Object item = box.getItemAt(i);
						return () -> { box.setSelectedItem(item); box.setPopupVisible(false); };
					}
			}
			if (s.kind.equals("path") && c instanceof JTree) return treeAction((JTree) c, (String) s.values[0]);
			if (s.kind.equals("path") && c instanceof JMenuBar)
			{
				Component item = c;
				for (String step : ((String) s.values[0]).split("->"))
					item = menuItem(item instanceof JMenu ? ((JMenu) item).getMenuComponents()
							: ((Container) item).getComponents(), step);
				AbstractButton button = (AbstractButton) item;
				return () -> button.doClick(0);
			}
			if (s.kind.equals("cell") && c instanceof JTable) return cellAction((JTable) c, s);
			throw new ObjectNotFoundException("No subitem " + s + " in " + c.getClass().getName());
		});
		later(action);
	}

	private static Component menuItem(Component[] items, String text)
	{
		for (Component item : items)
			if (item instanceof AbstractButton && text.equals(((AbstractButton) item).getText())) return item;
		throw new ObjectNotFoundException("No menu item " + text);
	}

	/** "A->B->C" selects that node; "A->B->Location(PLUS_MINUS)" expands or collapses A->B. */
	private static Runnable treeAction(JTree tree, String path)
	{
		String[] steps = path.split("->");
		boolean toggle = steps[steps.length - 1].equals("Location(PLUS_MINUS)");
		TreeModel m = tree.getModel();
		Object node = m.getRoot();
		TreePath treePath = new TreePath(node);
		if (!String.valueOf(node).equals(steps[0])) throw new ObjectNotFoundException("No tree node " + steps[0]);
		for (int i = 1; i < steps.length - (toggle ? 1 : 0); i++)
		{
			Object next = null;
			for (int k = 0; k < m.getChildCount(node) && next == null; k++)
				if (String.valueOf(m.getChild(node, k)).equals(steps[i])) next = m.getChild(node, k);
			if (next == null) throw new ObjectNotFoundException("No tree node " + path);
			treePath = treePath.pathByAddingChild(node = next);
		}
		TreePath target = treePath;
		if (!toggle) return () -> tree.setSelectionPath(target);
		return () -> {
			if (tree.isExpanded(target)) tree.collapsePath(target); else tree.expandPath(target);
		};
	}

	/** atCell(atRow(header, value, ...), atColumn(header)) selects the cell of the first such row. */
	private static Runnable cellAction(JTable table, Subitem cell)
	{
		Object[] row = ((Subitem) cell.values[0]).values;
		int column = table.getColumnModel().getColumnIndex(((Subitem) cell.values[1]).values[0]);
		for (int r = 0; r < table.getRowCount(); r++)
		{
			boolean all = true;
			for (int i = 0; i + 1 < row.length; i += 2)
				all &= row[i + 1].equals(String.valueOf(table.getValueAt(r, table.getColumnModel().getColumnIndex(row[i]))));
			int found = r;
			if (all) return () -> table.changeSelection(found, column, false, false);
		}
		throw new ObjectNotFoundException("No table row " + Arrays.toString(row));
	}

	/**
	 * Sends typed input to the text field that was clicked last in a window. With keys, {BKSP}
	 * erases a character and {ENTER} presses the window's default button (in any case).
	 */
	public static void type(Component window, String text, boolean keys)
	{
		later(() -> {
			JRootPane root = SwingUtilities.getRootPane(window);
			Object input = root.getClientProperty(INPUT);
			Component focus = SwingUtilities.getWindowAncestor(root).getFocusOwner();
			JTextComponent field = input instanceof JTextComponent ? (JTextComponent) input
					: focus instanceof JTextComponent ? (JTextComponent) focus : null;
			for (int i = 0; i < text.length(); i++)
			{
				int end = text.indexOf('}', i);
				String key = keys && text.charAt(i) == '{' && end > 0 ? text.substring(i + 1, end).toUpperCase() : null;
				if (key == null && field != null) field.setText(field.getText() + text.charAt(i));
				if ("BKSP".equals(key) && field != null && !field.getText().isEmpty())
					field.setText(field.getText().substring(0, field.getText().length() - 1));
				if ("ENTER".equals(key) && root.getDefaultButton() != null) root.getDefaultButton().doClick(0);
				if (key != null) i = end;
			}
		});
	}

	/** Closes a window as its close box does. */
	public static void close(Window w)
	{
		later(() -> w.dispatchEvent(new java.awt.event.WindowEvent(w, java.awt.event.WindowEvent.WINDOW_CLOSING)));
	}

}
