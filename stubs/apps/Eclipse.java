// Stand-in application: an Eclipse-based application. Its Workspace Launcher window (Win domain)
// offers the workspaces given as its arguments; OK opens the workbench window (a Java-domain
// org.eclipse.swt.widgets.Shell titled with the chosen workspace). The workbench is this object.
package apps;

import java.awt.FlowLayout;
import javax.swing.*;

import org.eclipse.ui.internal.WorkbenchPlugin;

public class Eclipse
{
	private final String workspace;

	public static void main(String[] args)
	{
		JFrame launcher = new JFrame("Workspace Launcher");
		launcher.getRootPane().putClientProperty(".domain", "Win");
		JPanel window = new JPanel(new FlowLayout());
		window.putClientProperty(".class", "SWT_Window0");
		JComboBox<String> workspaces = new JComboBox<>(args);
		workspaces.putClientProperty(".class", "ComboBox");
		workspaces.putClientProperty(".text", "Workspace:");
		JButton ok = new JButton("OK");
		ok.setName("OK");
		ok.putClientProperty(".class", ".Pushbutton");
		ok.addActionListener(e -> {
			launcher.dispose();
			WorkbenchPlugin.setWorkbench(new Eclipse((String) workspaces.getSelectedItem()));
		});
		window.add(workspaces);
		window.add(ok);
		launcher.add(window);
		launcher.pack();
		launcher.setVisible(true);
	}

	private Eclipse(String workspace)
	{
		this.workspace = workspace;
		JFrame shell = new JFrame(workspace);
		shell.getRootPane().putClientProperty(".class", "org.eclipse.swt.widgets.Shell");
		shell.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		shell.setSize(400, 300);
		shell.setVisible(true);
	}

	public String getWorkspace()
	{
		return workspace;
	}
}
