// Stand-in application: ClassicsJavaA, a small CD shop that the scripts drive. Its composers,
// albums, customers and existing orders come from the data file named by its one argument.
package apps;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.*;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class ClassicsJavaA
{
	private final JFrame frame = new JFrame("ClassicsCD");
	private final DefaultMutableTreeNode composers = new DefaultMutableTreeNode("Composers");
	private JTree tree;
	private final List<String> customers = new ArrayList<>();
	/** Each order: customer, order ID, order date, status. */
	private final List<String[]> orders = new ArrayList<>();

	public static void main(String[] args) throws Exception
	{
		new ClassicsJavaA(Path.of(args[0]));
	}

	private ClassicsJavaA(Path data) throws Exception
	{
		DefaultMutableTreeNode composer = null;
		for (String line : Files.readAllLines(data))
		{
			String[] words = line.split(" ", 2);
			if (words[0].equals("composer")) composers.add(composer = new DefaultMutableTreeNode(words[1]));
			if (words[0].equals("album")) composer.add(new DefaultMutableTreeNode(words[1]));
			if (words[0].equals("customer")) customers.add(words[1]);
			if (words[0].equals("order")) orders.add(words[1].split("\\|"));
		}
		tree = new JTree(composers);
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = menuBar.add(new JMenu("Order"));
		menu.add(new JMenuItem("View Existing Order Status...")).addActionListener(e -> chooseCustomer());
		frame.setJMenuBar(menuBar);
		frame.add(new JScrollPane(tree));
		frame.add(button("Place Order", e -> logOn()), BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setSize(400, 300);
		frame.setVisible(true);
	}

	private static JButton button(String text, java.awt.event.ActionListener action)
	{
		JButton button = new JButton(text);
		button.addActionListener(action);
		return button;
	}

	/** A dialog with labelled fields, and its buttons; the first button is the default. */
	private JDialog dialog(String title, boolean modal, JComponent[] fields, JButton... buttons)
	{
		JDialog dialog = new JDialog(frame, title, modal);
		JPanel panel = new JPanel(new GridLayout(0, 2));
		for (JComponent field : fields)
		{
			panel.add(new JLabel(field.getName() == null ? "" : field.getName()));
			panel.add(field);
		}
		for (JButton button : buttons) panel.add(button);
		dialog.add(panel);
		if (buttons.length > 0) dialog.getRootPane().setDefaultButton(buttons[0]);
		dialog.pack();
		return dialog;
	}

	private static <T extends JComponent> T named(String name, T field)
	{
		field.setName(name);
		return field;
	}

	private void logOn()
	{
		JComboBox<String> name = named("Name", new JComboBox<>(customers.toArray(new String[0])));
		JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
		JDialog logon = dialog("Member Logon", true, new JComponent[] {name, named("Password", new JPasswordField(12)),
				new JCheckBox("Remember Password")}, ok, cancel);
		ok.addActionListener(e -> {
			logon.dispose();
			placeOrder((String) name.getSelectedItem());
		});
		cancel.addActionListener(e -> logon.dispose());
		logon.setVisible(true);
	}

	/** The logged-on customer's order of the selected album: a valid card and date place it. */
	private void placeOrder(String customer)
	{
		JTextField card = named("Card Number (include the spaces)", new JTextField(19));
		JTextField expiry = named("Expiration Date", new JTextField(5));
		JButton place = new JButton("Place Order");
		JDialog order = dialog("Place an Order", true, new JComponent[] {
				named("Album", new JLabel(String.valueOf(tree.getLastSelectedPathComponent()))), card, expiry}, place);
		place.addActionListener(e -> {
			if (!card.getText().trim().matches("\\d{4} \\d{4} \\d{4} \\d{4}") || !expiry.getText().trim().matches("\\d\\d/\\d\\d"))
			{
				JOptionPane.showMessageDialog(order, "Please enter the card number and its expiration date.",
						"Invalid Order", JOptionPane.ERROR_MESSAGE);
				return;
			}
			int id = 0;
			for (String[] o : orders) id = Math.max(id, Integer.parseInt(o[1]));
			orders.add(new String[] {customer, String.valueOf(id + 1), new SimpleDateFormat("M/d/yy").format(new Date()), "Order Initiated"});
			order.dispose();
			JOptionPane.showMessageDialog(frame, "Your order has been placed.", "Order Placed", JOptionPane.INFORMATION_MESSAGE);
		});
		order.setVisible(true);
	}

	private void chooseCustomer()
	{
		JComboBox<String> name = named("Name", new JComboBox<>(customers.toArray(new String[0])));
		JButton ok = new JButton("OK");
		JDialog chooser = dialog("View Existing Order Status", true, new JComponent[] {name}, ok);
		ok.addActionListener(e -> {
			chooser.dispose();
			showOrders((String) name.getSelectedItem());
		});
		chooser.setVisible(true);
	}

	private void showOrders(String customer)
	{
		DefaultTableModel model = new DefaultTableModel(new Object[] {"ORDER ID", "ORDER DATE", "STATUS"}, 0);
		for (String[] o : orders)
			if (o[0].equals(customer)) model.addRow(new Object[] {o[1], o[2], o[3]});
		JButton close = new JButton("Close");
		JDialog window = dialog("Order for " + customer, false, new JComponent[0], close);
		window.setName("orderStatus");
		window.add(new JScrollPane(new JTable(model)), BorderLayout.NORTH);
		close.addActionListener(e -> window.dispose());
		window.pack();
		window.setVisible(true);
	}
}
