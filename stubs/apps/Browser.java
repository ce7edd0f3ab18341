// Stand-in application: a plain browser in the Html domain. It shows a local HTML page's texts and
// links as components; a link opens its page. A page that calls alert("...") first shows that
// message in a modal Html.Dialog, and shows its content once the dialog is accepted.
package apps;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.*;

public class Browser
{
	private final JFrame frame = new JFrame();
	private final JPanel page = new JPanel(new GridLayout(0, 1));

	public static void main(String[] args)
	{
		new Browser().open(Path.of(args[0]));
	}

	private Browser()
	{
		html(frame.getRootPane(), "Html.HtmlBrowser").putClientProperty(".browserName", "Stand-in Browser");
		frame.add(page);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setSize(400, 300);
		frame.setVisible(true);
	}

	private static <T extends JComponent> T html(T component, String htmlClass)
	{
		component.putClientProperty(".class", htmlClass);
		component.putClientProperty(".domain", "Html");
		return component;
	}

	private void open(Path file)
	{
		String html;
		try
		{
			html = Files.readString(file);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		Matcher title = Pattern.compile("(?s)<title>(.*?)</title>").matcher(html);
		frame.setTitle(title.find() ? title.group(1) : file.getFileName().toString());
		Matcher alert = Pattern.compile("alert\\(\"(.*?)\"\\)").matcher(html);
		String body = html.replaceAll("(?s)<(script|title)>.*?</\\1>", "");
		page.removeAll();
		Runnable show = () -> {
			// Only links and plain text runs become components here and every other tag is
			// dropped, unlike a real browser, which renders the full markup and runs the page's
			// scripts rather than just matching alert("...") text.
			Matcher m = Pattern.compile("(?s)<a\\s+href=\"([^\"]*)\"[^>]*>(.*?)</a>|<[^>]*>|([^<]+)").matcher(body);
			while (m.find())
			{
				if (m.group(1) != null)
				{
					JButton link = html(new JButton(m.group(2).trim()), "Html.A");
					Path target = file.resolveSibling(m.group(1));
					link.addActionListener(e -> open(target));
					page.add(link);
				}
				else if (m.group(3) != null && !m.group(3).isBlank())
					page.add(html(new JLabel(m.group(3).trim()), "Html.TextNode"));
			}
			page.revalidate();
			page.repaint();
		};
		if (alert.find()) SwingUtilities.invokeLater(() -> alert(alert.group(1), show));
		else show.run();
	}

	private void alert(String message, Runnable then)
	{
		JDialog dialog = new JDialog(frame, "Message from webpage", true);
		html(dialog.getRootPane(), "Html.Dialog");
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			dialog.dispose();
			then.run();
		});
		dialog.add(new JLabel(message));
		dialog.add(ok, BorderLayout.SOUTH);
		dialog.getRootPane().setDefaultButton(ok);
		dialog.pack();
		dialog.setVisible(true);
	}
}
