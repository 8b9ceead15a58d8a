/*
 * Tests a Swing panel end to end by driving its components the way a user would, against two
 * WorkflowServerStub endpoints published on free localhost ports: one finishes a run after 200 ms,
 * the other after 20000 ms. The endpoints are shared by every test in the class, while each test
 * gets a fresh frame holding a new panel, created before it and disposed after it. Components are
 * found by type or by button text with a depth-first search, and every read or change of Swing
 * state goes through onEdt. Clicks are queued with invokeLater so that a modal dialog they open
 * cannot block the test thread, and waits poll every 50 ms for up to 30 seconds.
 */
package com.talbetia.demo.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbetia.soap.WorkflowState;
import com.talbetia.stubs.WorkflowServerStub;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.xml.ws.Endpoint;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the panel as a person does, against the stand-in server from stubs/. */
public class WebServiceDemoPanelTest {

    /**
     * Resolved against the working directory; the asserts expect exactly two workflows there,
     * examples/Greeting (greeting=Hello, name=World) and reports/Monthly (month=12).
     */
    private static final File WORKFLOWS = new File("stubs/workflows");
    private static String s_address, s_slowAddress;
    private static Endpoint s_server, s_slowServer;
    /**
     * Kept so a test can ask the server for a job's result directly; after publishFast runs again
     * it refers to the newer stub.
     */
    private static WorkflowServerStub s_stub;

    private JFrame m_frame;

    @BeforeClass
    public static void publishStandIns() throws Exception {
        // Each endpoint gets its own port; the fast path matches the default address used by the
        // stub's main.
        s_address = "http://localhost:" + freePort() + "/GenericWorkflowService/GenericWorkflow";
        s_slowAddress = "http://localhost:" + freePort() + "/slow";
        publishFast();
        // A 20000 ms run keeps a call under way long enough for cancelInterruptsACallUnderWay to
        // click Cancel.
        s_slowServer = Endpoint.publish(s_slowAddress, new WorkflowServerStub(WORKFLOWS, 20000));
    }

    /**
     * Kept apart from publishStandIns so a test can put a fresh stub, with no jobs yet, at the
     * same address.
     */
    private static void publishFast() {
        s_stub = new WorkflowServerStub(WORKFLOWS, 200);
        s_server = Endpoint.publish(s_address, s_stub);
    }

    @AfterClass
    public static void stopStandIns() {
        s_server.stop();
        s_slowServer.stop();
    }

    @Before
    public void showPanel() throws Exception {
        m_frame = onEdt(() -> {
            JFrame f = new JFrame();
            f.getContentPane().add(new WebServiceDemoPanel());
            f.pack();
            f.setVisible(true);
            return f;
        });
    }

    @After
    public void closePanel() throws Exception {
        onEdt(() -> {
            m_frame.dispose();
            return null;
        });
    }

    @Test
    public void connectListsWorkflowsAndFillsTableWithFirstOnesVariables() throws Exception {
        // checked right after the list arrives, while the first workflow's variables still load
        AtomicReference<Boolean> usableWhileLoading = new AtomicReference<Boolean>();
        // The listener fires when the combo box gets its first item; invokeLater reads the button
        // after that event, and compareAndSet keeps only the first reading, so later selections
        // cannot overwrite it.
        onEdt(() -> {
            find(JComboBox.class).addItemListener(e -> SwingUtilities.invokeLater(
                    () -> usableWhileLoading.compareAndSet(null, button("Invoke Sync").isEnabled())));
            return null;
        });
        connect(s_address);
        // FALSE means Invoke Sync was disabled while the first workflow's variables were still
        // loading.
        assertEquals(Boolean.FALSE, usableWhileLoading.get());
        assertEquals(2, (int)onEdt(() -> find(JComboBox.class).getItemCount()));
        assertEquals("examples/Greeting", onEdt(() -> find(JComboBox.class).getSelectedItem()));
        // Rows are the variables sorted by name, with the name in column 0 and the value in column
        // 1, so row 1 is name=World.
        assertEquals("greeting", cell(0, 0));
        assertEquals("World", cell(1, 1));
    }

    @Test
    public void connectToNothingLogsErrorAndShowsDialogTitledWithUrl() throws Exception {
        // The port was just freed, so nothing answers and the connect fails.
        String url = "http://localhost:" + freePort() + "/nothing?wsdl";
        setText(url);
        click("Connect");
        closeDialog(url);
        assertTrue(log().contains("Parsing URL " + url));
        assertTrue(log().contains("Exception"));
        // A failed connect must leave the workflow list empty.
        assertEquals(0, (int)onEdt(() -> find(JComboBox.class).getItemCount()));
    }

    @Test
    public void selectingAnotherWorkflowReplacesTheVariables() throws Exception {
        connect(s_address);
        onEdt(() -> {
            find(JComboBox.class).setSelectedItem("reports/Monthly");
            return null;
        });
        // Waits for both conditions because the variables load off the test thread; Monthly has a
        // single variable, month.
        waitFor(() -> rows() == 1 && "month".equals(cell(0, 0)));
        assertEquals("12", cell(0, 1));
    }

    @Test
    public void invokeSyncRunsTheTableValues() throws Exception {
        // Clicked before any connect, so the panel refuses to run and shows a dialog titled "Can't
        // run", which must be closed before the next step.
        click("Invoke Sync");
        closeDialog("Can't run");
        assertTrue(log().contains("No workflow selected"));

        connect(s_address);
        click("Invoke Sync");
        waitForLog("State of workflow is FINISHED");
        waitFor(() -> enabled("Invoke Sync"));

        onEdt(() -> {
            // Renames the second variable to nom, a name the workflow does not define, so the run
            // reports ERROR.
            find(JTable.class).setValueAt("nom", 1, 0);
            return null;
        });
        click("Invoke Sync");
        waitForLog("State of workflow is ERROR");
        waitForLog("Unknown variable nom");
    }

    @Test
    public void asyncJobIsPolledAndDiscarded() throws Exception {
        connect(s_address);
        onEdt(() -> {
            find(JTable.class).setValueAt("Alice", 1, 1);
            return null;
        });
        String uuid = invokeASync();
        // The state in the log is not checked, since a 200 ms run may still be RUNNING or already
        // FINISHED at this point.
        click("Get Status");
        waitForLog("State of job " + uuid + ": ");
        waitFor(() -> enabled("Get Status"));
        // the panel logs a run's message only for ERROR: the server's result shows the values sent
        waitFor(() -> s_stub.getStatus(uuid).getState() == WorkflowState.FINISHED);
        assertEquals("Ran with greeting=Hello name=Alice", s_stub.getStatus(uuid).getMessage());
        click("Discard");
        waitForLog("Discarded job " + uuid);
        waitFor(() -> enabled("Discard"));
        // With the job discarded, both clicks find nothing pending; two occurrences of "No pending
        // jobs" split, with limit -1, into 3 pieces.
        click("Get Status");
        click("Discard");
        waitFor(() -> log().split("No pending jobs", -1).length == 3);
    }

    @Test
    public void cancelInterruptsACallUnderWay() throws Exception {
        connect(s_slowAddress);
        click("Invoke Sync");
        waitForLog("Calling invokeSync()...");
        // The button stays disabled while the 20000 ms call is still under way.
        assertFalse(enabled("Invoke Sync"));
        click("Cancel");
        waitForLog("Call interrupted");
        waitFor(() -> enabled("Invoke Sync"));
    }

    @Test
    public void serverFaultReachesLogAndDialog() throws Exception {
        connect(s_address);
        String uuid = invokeASync();
        // The new stub starts with no jobs, so discarding the old UUID draws an "Unknown job"
        // fault from the server.
        s_server.stop();
        publishFast();
        click("Discard");
        closeDialog("discard() failed");
        assertTrue(log().contains("Unknown job " + uuid));
    }

    private void connect(final String address) throws Exception {
        // The panel is given the WSDL address of the endpoint, not the endpoint itself.
        setText(address + "?wsdl");
        click("Connect");
        // Connect being enabled again and the table having rows together show that listing and
        // loading have both finished.
        waitFor(() -> rows() > 0 && enabled("Connect"));
    }

    private String invokeASync() throws Exception {
        click("Invoke ASync");
        // \S+ captures the UUID up to the first whitespace; the first match in the log is used.
        Pattern p = Pattern.compile("UUID of workflow execution: (\\S+)");
        waitFor(() -> p.matcher(log()).find());
        Matcher m = p.matcher(log());
        m.find();
        return m.group(1);
    }

    // ---- finding components and waiting ----

    private static int freePort() throws Exception {
        // Port 0 lets the system pick any free port, and the socket is closed before its number is
        // used.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Returns the first match in depth-first order, so each test relies on the panel holding one
     * component of each type it looks up.
     */
    private <T extends Component> T find(final Class<T> type) {
        return find(m_frame.getContentPane(), c -> type.isInstance(c), type);
    }

    private AbstractButton button(final String text) {
        return find(m_frame.getContentPane(),
                c -> c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()),
                AbstractButton.class);
    }

    /**
     * A container is tested before its children; the result is null when nothing matches.
     */
    private static <T> T find(final Container root, final java.util.function.Predicate<Component> p,
            final Class<T> type) {
        for (Component c : root.getComponents()) {
            if (p.test(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container)c, p, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void setText(final String url) throws Exception {
        onEdt(() -> {
            find(JTextField.class).setText(url);
            return null;
        });
    }

    /** Clicks later on the event thread, since a click may open a modal dialog. */
    private void click(final String text) throws Exception {
        // The button is looked up on the event thread, while the click is only queued there.
        AbstractButton b = onEdt(() -> button(text));
        SwingUtilities.invokeLater(b::doClick);
    }

    private boolean enabled(final String text) throws Exception {
        return onEdt(() -> button(text).isEnabled());
    }

    private String log() throws Exception {
        return onEdt(() -> find(JTextPane.class).getText());
    }

    private int rows() throws Exception {
        return onEdt(() -> find(JTable.class).getRowCount());
    }

    private Object cell(final int row, final int col) throws Exception {
        return onEdt(() -> find(JTable.class).getValueAt(row, col));
    }

    private void waitForLog(final String text) throws Exception {
        waitFor(() -> log().contains(text));
    }

    /** Waits for the modal dialog with this title, then closes it. */
    private static void closeDialog(final String title) throws Exception {
        // Scans every window and keeps the last showing JDialog whose title matches exactly.
        AtomicReference<JDialog> dialog = new AtomicReference<JDialog>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog)w).getTitle())) {
                    dialog.set((JDialog)w);
                }
            }
            return dialog.get() != null;
        });
        // Disposing is queued on the event thread, because a modal dialog there still blocks the
        // call that opened it.
        SwingUtilities.invokeLater(dialog.get()::dispose);
    }

    private static void waitFor(final Callable<Boolean> condition) throws Exception {
        // The condition is checked before the deadline, so a condition that has just become true
        // passes even near the end; otherwise the test fails with "timed out".
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /**
     * Must run on the test thread, since invokeAndWait throws when called from the event thread
     * itself. An exception from the task is rethrown as it is, without the
     * InvocationTargetException wrapper that invokeAndWait would add.
     */
    private static <T> T onEdt(final Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }
}
