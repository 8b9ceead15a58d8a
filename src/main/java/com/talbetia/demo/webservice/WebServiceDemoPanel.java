/*
 * A Swing client that reads a workflow service's WSDL from a URL, lists its workflows, shows the
 * chosen workflow's variables in an editable table and runs the workflow synchronously or
 * asynchronously. Each remote call runs in a SwingWorker: on the event thread a handler disables
 * some components, adds a listener to the shared Cancel button and starts the worker. The worker
 * publishes progress text that process() writes to the log pane, and done() removes the listener,
 * re-enables the components and reports the result. onNewURL must succeed first, since every other
 * call uses the port it stores. Asynchronous job ids collect in a locked list for status and
 * discard calls.
 */
package com.talbetia.demo.webservice;

import com.talbetia.soap.GenericWorkflow;
import com.talbetia.soap.GenericWorkflowService;
import com.talbetia.soap.Variable;
import com.talbetia.soap.WorkflowCredentials;
import com.talbetia.soap.WorkflowStatus;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

/**
 * Main panel of the KNIME web service demo client.
 *
 */
public class WebServiceDemoPanel extends JPanel {

    /**
     * Style names registered on the log document in the constructor; log() looks its style up by
     * this name, so callers pass ERROR or INFO as the level.
     */
    private static final String ERROR = "error";
    private static final String INFO = "info";

    /** WebService boilerplate code. */
    private GenericWorkflowService m_service;
    /** WebService boilerplate code. */
    private GenericWorkflow m_genericWorkflowPort;

    /** Associated components. */
    private final JComboBox m_workflowComboBox;
    /**
     * Two-column Name/Value table: onNewWorkflow refills it, and generateVariableList reads it to
     * build the variables sent with each invocation.
     */
    private final JTable m_variableTable;
    /**
     * All writes to this pane go through log(), which is only called from process(), done() and
     * listener code, so it always runs on the event thread.
     */
    private final JTextPane m_logPane;
    private final StyledDocument m_logDocument;
    /**
     * The Cancel button has no fixed listener; each running worker adds its own temporary one, so
     * a single click cancels every worker that is running at that moment.
     */
    private final JButton m_invokeSyncButton, m_invokeASyncButton,
            m_getStatusButton, m_cancelButton, m_discardButton;

    /** Keep track of which asynchronous executions have been started. */
    private final LinkedList<String> m_pendingAsyncJobs;

    /** URL to the WSDL file. */
    private final JTextField m_urlField;
    /** Button triggering reading of the selected WSDL file. */
    private final JButton m_connectButton;

    /** user name and password for the basic authentication. */
    private final JTextField m_userField;
    /**
     * Read as a char array only when a connect is triggered, then handed to the port's request
     * context as a String.
     */
    private final JPasswordField m_passField;


    /** Simple constructor setting up the GUI. */
    public WebServiceDemoPanel() {
        // BorderLayout: server selection goes to NORTH, and a vertical split of the content and
        // the log goes to CENTER.
        super(new BorderLayout());

        m_urlField = new JTextField(
                "http://localhost:8080/GenericWorkflowService/GenericWorkflow?wsdl");
        m_connectButton = new JButton("Connect");
        // One shared listener, so clicking Connect or pressing Enter in the URL, user or password
        // field all run onNewURL.
        ActionListener connectActionListener = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                onNewURL();
            }
        };
        m_connectButton.addActionListener(connectActionListener);
        m_urlField.addActionListener(connectActionListener);
        // The user name defaults to the operating system account read from the user.name system
        // property; 8 is the column width, not a length limit.
        m_userField = new JTextField(System.getProperty("user.name"), 8);
        m_passField = new JPasswordField(8);
        m_userField.addActionListener(connectActionListener);
        m_passField.addActionListener(connectActionListener);

        m_workflowComboBox = new JComboBox(new DefaultComboBoxModel());
        // A long prototype string fixes the combo box width, so it neither resizes to each
        // workflow name nor has to measure every item.
        m_workflowComboBox.setPrototypeDisplayValue(
                "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        m_workflowComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent e) {
                // A selection change fires DESELECTED for the old item and SELECTED for the new
                // one; reacting only to SELECTED loads variables once per change. Adding the first
                // element to an empty DefaultComboBoxModel selects it, so a successful connect
                // starts onNewWorkflow by itself.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    onNewWorkflow();
                }
            }
        });

        // Starts with zero rows; onNewWorkflow adds one row per variable.
        DefaultTableModel tblModel =
                new DefaultTableModel(new Object[] {"Name", "Value"}, 0);

        // No listener at construction; each handler adds its own listener before starting a worker
        // and removes it in done().
        m_cancelButton = new JButton("Cancel");
        m_invokeSyncButton = new JButton("Invoke Sync");
        m_invokeSyncButton.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(final ActionEvent e) {
                onInvokeSync();
            }
        });
        m_invokeASyncButton = new JButton("Invoke ASync");
        m_invokeASyncButton.setToolTipText("Run an asynchronous job");
        m_invokeASyncButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                onInvokeASync();
            }
        });
        m_getStatusButton = new JButton("Get Status");
        m_getStatusButton.setToolTipText(
                "Print status of all asynchronous jobs");
        m_getStatusButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                onGetStatus();
            }
        });
        m_discardButton = new JButton("Discard");
        m_discardButton.setToolTipText("Cancels and discards all "
                + "asynchronous jobs");
        m_discardButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                onDiscard();
            }
        });
        // Ids are added only in onInvokeASync's done() on the event thread and removed by
        // onDiscard's background thread, hence the synchronized blocks around every access.
        m_pendingAsyncJobs = new LinkedList<String>();


        m_variableTable = new JTable(tblModel);
        m_logPane = new JTextPane();
        m_logDocument = m_logPane.getStyledDocument();
        // Styles are stored by name so log() can fetch them with getStyle(level); only the
        // foreground color differs between the two.
        Style errStyle = m_logDocument.addStyle(ERROR, null);
        errStyle.addAttribute(StyleConstants.Foreground, Color.RED.darker());
        Style infoStyle = m_logDocument.addStyle(INFO, null);
        infoStyle.addAttribute(StyleConstants.Foreground,
                Color.GREEN.darker());

        add(createServerSelectPanel(), BorderLayout.NORTH);
        JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.add(createMainPanel(), BorderLayout.CENTER);
        splitter.setTopComponent(centerPanel);
        splitter.setBottomComponent(new JScrollPane(m_logPane));
        // Placing the divider 350 pixels from the top gives the workflow content most of the
        // initial height.
        splitter.setDividerLocation(350);
        add(splitter, BorderLayout.CENTER);
    }

    /**
     * Builds two grid rows that fill left to right through the default relative gridx. Row 0 holds
     * the label and the URL field, which spans three columns. Row 1 holds the User label, user
     * field, Password label, password field and Connect in columns 0 to 4. Components up to the
     * user field anchor EAST, and the rest anchor WEST.
     */
    private JPanel createServerSelectPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.EAST;
        panel.add(new JLabel("WSDL location: "), gbc);
        gbc.gridwidth = 3;
        panel.add(m_urlField, gbc);
        gbc.gridy += 1;
        gbc.gridwidth = 1;
        panel.add(new JLabel("User: "), gbc);
        panel.add(m_userField, gbc);
        gbc.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel("Password: "), gbc);
        panel.add(m_passField, gbc);
        panel.add(m_connectButton, gbc);
        return panel;
    }

    /**
     * The content area has the workflow selector on top, the scrollable variable table in the
     * middle and the action buttons below.
     */
    private JPanel createMainPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder("Content"));
        JPanel north = new JPanel(new FlowLayout(FlowLayout.LEFT));
        north.add(new JLabel("Workflows: "));
        north.add(m_workflowComboBox);
        panel.add(north, BorderLayout.NORTH);
        panel.add(new JScrollPane(m_variableTable), BorderLayout.CENTER);
        panel.add(createButtonPanel(), BorderLayout.SOUTH);
        return panel;
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(m_invokeSyncButton);
        panel.add(m_invokeASyncButton);
        panel.add(m_getStatusButton);
        panel.add(m_discardButton);
        // The separator sets Cancel apart from the buttons that start remote calls.
        panel.add(new JSeparator());
        panel.add(m_cancelButton);
        return panel;
    }

    /** Called when the user provides a new URL to read the WSDL from. This
     * method starts a new thread that fetches the list of workflows stored
     * in the WSDL behind the URL.
     */
    private void onNewURL() {

        // all components to disable/enable when the background process starts.
        final JComponent[] enableList = new JComponent[] {
                m_urlField, m_userField, m_passField, m_connectButton,
                m_workflowComboBox, m_variableTable,  m_invokeASyncButton,
                m_invokeSyncButton, m_getStatusButton, m_discardButton};

        // remove all data from GUI
        DefaultComboBoxModel comboModel =
                (DefaultComboBoxModel)m_workflowComboBox.getModel();
        // Clearing first means a failed connect leaves an empty list, an empty table and no port
        // instead of the previous server's data. Removing all elements also clears the selection,
        // so the next first addElement selects again.
        comboModel.removeAllElements();
        clearVariableTable();
        // Reset here before the worker reassigns both from its background thread; if connecting
        // fails, they stay null.
        m_service = null;
        m_genericWorkflowPort = null;

        // gather information from user
        final String urlS = m_urlField.getText();
        final String user = m_userField.getText();
        // The URL, user and password are read once on the event thread and captured by the worker,
        // so edits made during the connect have no effect on it.
        String pass = new String(m_passField.getPassword());

        // create a SwingWorker that will run in the background and eventually
        // compute the list of workflow files.
        SwingWorker<List<String>, String> worker = new SwingWorker<List<String>,
                String>() {
                    @Override
                    protected List<String> doInBackground() throws Exception {
                        // publish() is called on the background thread; the strings reach
                        // process() in batches on the event thread.
                        publish("Parsing URL " + urlS);
                        // A malformed URL throws here and reaches done() as the cause of the
                        // exception thrown by get().
                        URL url = new URL(urlS);

                        publish("Creating Service & Port");
                        // Building the service reads and parses the WSDL at the URL; the QName
                        // must match the service name declared there.
                        m_service = new GenericWorkflowService(url,
                                new QName("http://www.talbetia.com/soap",
                                        "GenericWorkflowService"));
                        m_genericWorkflowPort =
                                m_service.getGenericWorkflowPort();

                        // The JAX-WS port proxy also implements BindingProvider. The two keys set
                        // below are the standard BindingProvider username and password properties
                        // used for HTTP basic authentication.
                        BindingProvider bin = (BindingProvider)m_genericWorkflowPort;
                        Map<String, Object> requestContext = bin.getRequestContext();
                        requestContext.put("javax.xml.ws.security.auth.username", user);
                        requestContext.put("javax.xml.ws.security.auth.password", pass);

                        publish("Calling listWorkflows()...");
                        // Only the listWorkflows round trip is timed; the result is in
                        // milliseconds.
                        long start = System.currentTimeMillis();
                        List<String> listWorkflows =
                                m_genericWorkflowPort.listWorkflows();
                        long delay = System.currentTimeMillis() - start;
                        publish("Workflow list has " + listWorkflows.size()
                                + " workflow(s) (took " + delay + "ms)");
                        return listWorkflows;
                    }
                    @Override
                    protected void process(List<String> chunks) {
                        // process() runs on the event thread with every string published since its
                        // previous call.
                        for (String log : chunks) {
                            log(log, INFO);
                        }
                    }
                    @Override
                    protected void done() {
                        // make all components enabled again, before the first workflow's
                        // variable loading below disables them for its own run
                        setEnabled(true, enableList);
                        try {
                            // done() runs only after doInBackground has finished, so get() does
                            // not block. A failure arrives as an ExecutionException and is
                            // reported with the URL as the dialog title.
                            for (String s : get()) {
                                comboModel.addElement(s);
                            }
                        } catch (Exception e) {
                            handleError(urlS, e);
                        }
                    }
                };
                // disable all components when the thread is started.
                setEnabled(false, enableList);
                // Components are disabled before execute() so that nothing else can start a call
                // while the port is being built.
                worker.execute();
    }

    /**
     * Loads the selected workflow's variables into the table in the background. It runs on the
     * event thread from the combo box's SELECTED events, disables the same full component set as
     * onNewURL, and can be cancelled through the shared Cancel button.
     */
    private void onNewWorkflow() {
        // all components to disable/enable when the background process starts.
        final JComponent[] enableList = new JComponent[] {
                m_urlField, m_userField, m_passField, m_connectButton,
                m_workflowComboBox, m_variableTable,  m_invokeASyncButton,
                m_invokeSyncButton, m_getStatusButton, m_discardButton};

        // The table is cleared even when nothing is selected, so an emptied combo box leaves an
        // empty table.
        clearVariableTable();
        final String workflowPath = (String)m_workflowComboBox.getSelectedItem();
        if (workflowPath == null) {
            return;
        }
        // The cancel listener is created after the worker that must remove it, so done() reads it
        // through this holder. The holder is set before execute(), and done() runs later on the
        // event thread.
        final AtomicReference<ActionListener> cancelListenerRef =
            new AtomicReference<ActionListener>();
        final SwingWorker<List<Variable>, String> worker = new SwingWorker<List<Variable>, String>() {
            @Override
            protected List<Variable> doInBackground() throws Exception {
                // An empty path returns no variables without making a remote call.
                if (workflowPath == null || workflowPath.length() == 0) {
                    return Collections.emptyList();
                }
                publish("Calling listWebServiceVariables()...");
                long start = System.currentTimeMillis();
                List<Variable> vars =
                    m_genericWorkflowPort.listWebServiceVariables(workflowPath);
                // cancel(true) interrupts the thread, but a blocking remote call may still return;
                // this check drops that late result, so a cancelled load never fills the table.
                if (isCancelled()) {
                    publish("Canceled");
                    throw new CancellationException();
                }
                long delay = System.currentTimeMillis() - start;
                publish("Workflow has " + vars.size() + " parameters ("
                        + delay + "ms)");
                return vars;
            }
            @Override
            protected void process(final List<String> chunks) {
                for (String s : chunks) {
                    log(s, INFO);
                }
            }
            @Override
                protected void done() {
                    // Removing the listener keeps later Cancel clicks away from a finished worker
                    // and stops listeners from piling up on the button.
                    m_cancelButton.removeActionListener(
                        cancelListenerRef.get());
                    setEnabled(true, enableList);
                    try {
                        // After cancel(), get() throws CancellationException without waiting;
                        // service failures arrive wrapped in ExecutionException and fall through
                        // to the last catch.
                        List<Variable> vars = get();
                        DefaultTableModel mdl = (DefaultTableModel)
                        m_variableTable.getModel();
                        for (Variable v : vars) {
                            // Rows keep the server's order, and these values become the defaults
                            // the user can edit before invoking.
                            mdl.addRow(new Object[] {v.getName(), v.getValue()});
                        }
                        // processing of variables completed
                    } catch (CancellationException ce) {
                        // thread cancelled
                        log("Call interrupted", INFO);
                    } catch (InterruptedException iae) {
                        log("Call interrupted", INFO);
                    } catch (Exception e) {
                        handleError(workflowPath, e);
                    }
                }
            };
            // cancel(true) marks the worker cancelled and interrupts its thread if it is still
            // running.
            final ActionListener cancelListener = new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    worker.cancel(true);
                }
            };
            m_cancelButton.addActionListener(cancelListener);
            cancelListenerRef.set(cancelListener);
            setEnabled(false, enableList);
            worker.execute();
    }

    /**
     * removeEditor first drops any cell edit in progress, so the editor cannot write back into a
     * row that no longer exists. Rows are then removed from index 0 until none remain.
     */
    private void clearVariableTable() {
        m_variableTable.removeEditor();
        DefaultTableModel mdl = (DefaultTableModel)m_variableTable.getModel();
        while (mdl.getRowCount() > 0) {
            mdl.removeRow(0);
        }
    }

    /**
     * Runs the selected workflow with the table's current variables and waits in the background
     * for its final status. Only the combo box, table and this button are disabled, so
     * asynchronous invoke, status and discard stay usable and can run at the same time, all
     * sharing the Cancel button.
     */
    private void onInvokeSync() {
        final JComponent[] enableList = new JComponent[] {
                m_workflowComboBox, m_variableTable,  m_invokeSyncButton};
        final String workflowPath = (String)m_workflowComboBox.getSelectedItem();
        if (workflowPath == null) {
            // A String is passed as the error object, so handleError logs and shows the text
            // without a stack trace.
            handleError("Can't run", "No workflow selected");
            return;
        }
        // Variables are read on the event thread before the worker starts, so edits made while the
        // call runs do not affect it.
        final List<Variable> vars = generateVariableList();
        final AtomicReference<ActionListener> cancelListenerRef =
            new AtomicReference<ActionListener>();
        final SwingWorker<WorkflowStatus, String> worker =
            new SwingWorker<WorkflowStatus, String>() {
                @Override
                protected WorkflowStatus doInBackground() throws Exception {
                    publish("Calling invokeSync()...");
                    long start = System.currentTimeMillis();
                    // No credentials are sent, and the call blocks until the server returns the
                    // workflow's status.
                    WorkflowStatus status = m_genericWorkflowPort.invokeSync(
                            workflowPath,
                            Collections.<WorkflowCredentials>emptyList(),
                            vars);
                    // As in onNewWorkflow, a status that arrives after a cancel is dropped.
                    if (isCancelled()) {
                        throw new CancellationException();
                    }
                    long delay = System.currentTimeMillis() - start;
                    publish("State of workflow is " + status.getState()
                            + " (" + delay + "ms)");
                    return status;
                }
                @Override
                protected void process(final List<String> chunks) {
                    for (String s : chunks) {
                        log(s, INFO);
                    }
                }
                @Override
                protected void done() {
                    m_cancelButton.removeActionListener(cancelListenerRef.get());
                    setEnabled(true, enableList);
                    try {
                        WorkflowStatus status = get();
                        // The switch is on the state enum, so case ERROR names that enum's
                        // constant, not this class's String field ERROR; all other states take no
                        // action.
                        switch (status.getState()) {
                        case ERROR:
                            String error = status.getMessage();
                            publish(error);
                            break;
                        }
                        // sync run completed
                    } catch (CancellationException ce) {
                        // thread cancelled
                        log("Call interrupted", INFO);
                    } catch (InterruptedException iae) {
                        log("Call interrupted", INFO);
                    } catch (Exception e) {
                        handleError(workflowPath, e);
                    }
                }
            };
            final ActionListener cancelListener = new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    worker.cancel(true);
                }
            };
            m_cancelButton.addActionListener(cancelListener);
            cancelListenerRef.set(cancelListener);
            setEnabled(false, enableList);
            // The worker starts only after its listener is registered and the components are
            // disabled, so the first Cancel click already reaches it.
            worker.execute();
    }

    /**
     * Starts the selected workflow on the server without waiting for it to finish, and records the
     * returned job id in m_pendingAsyncJobs for later status and discard calls.
     */
    private void onInvokeASync() {
        final JComponent[] enableList = new JComponent[] {
                m_workflowComboBox, m_variableTable,  m_invokeASyncButton};
        final String workflowPath = (String)m_workflowComboBox.getSelectedItem();
        if (workflowPath == null) {
            handleError("Can't run", "No workflow selected");
            return;
        }
        final List<Variable> vars = generateVariableList();
        final AtomicReference<ActionListener> cancelListenerRef =
            new AtomicReference<ActionListener>();
        final SwingWorker<String, String> worker =
            new SwingWorker<String, String>() {
                @Override
                protected String doInBackground() throws Exception {
                    publish("Calling invokeASync()...");
                    long start = System.currentTimeMillis();
                    String uuid = m_genericWorkflowPort.invokeAsync(
                            workflowPath, Collections.<WorkflowCredentials>emptyList(), vars);
                    // When Cancel was clicked during the call, the job already exists on the
                    // server. Discarding it here prevents an orphan job, because its id will never
                    // reach the pending list.
                    if (isCancelled()) {
                        publish("Canceled, discarding job " + uuid);
                        m_genericWorkflowPort.discard(uuid);
                        throw new CancellationException();
                    }
                    long delay = System.currentTimeMillis() - start;
                    publish("UUID of workflow execution: "
                            + uuid + " (" + delay + "ms)");
                    return uuid;
                }
                @Override
                protected void process(final List<String> chunks) {
                    for (String s : chunks) {
                        log(s, INFO);
                    }
                }
                @Override
                protected void done() {
                    m_cancelButton.removeActionListener(cancelListenerRef.get());
                    setEnabled(true, enableList);
                    try {
                        // done() runs on the event thread while onDiscard's worker may be removing
                        // ids on its own thread, so this add takes the list's lock.
                        synchronized (m_pendingAsyncJobs) {
                            m_pendingAsyncJobs.add(get());
                        }
                        // async run started in background;
                    } catch (CancellationException ce) {
                        // thread cancelled
                        log("Call interrupted", INFO);
                    } catch (InterruptedException iae) {
                        log("Call interrupted", INFO);
                    } catch (Exception e) {
                        handleError(workflowPath, e);
                    }
                }
        };
        final ActionListener cancelListener = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                worker.cancel(true);
            }
        };
        m_cancelButton.addActionListener(cancelListener);
        cancelListenerRef.set(cancelListener);
        setEnabled(false, enableList);
        worker.execute();
    }

    /**
     * Asks the server for the state of each recorded asynchronous job in turn and logs each
     * answer; the ids stay in the list.
     */
    private void onGetStatus() {
        final JComponent[] enableList = new JComponent[] {
                m_getStatusButton};
        final List<String> copyOfPendingJobList;
        // Copying under the lock lets the worker iterate without holding the lock during network
        // calls and without seeing later changes. For example, with two pending ids the worker
        // makes exactly two getStatus calls, even if a third job starts during the first.
        synchronized (m_pendingAsyncJobs) {
            copyOfPendingJobList = new ArrayList<String>(m_pendingAsyncJobs);
        }
        // With no jobs, no worker starts and the button is never disabled.
        if (copyOfPendingJobList.isEmpty()) {
            log("No pending jobs", INFO);
            return;
        }
        final AtomicReference<ActionListener> cancelListenerRef =
                new AtomicReference<ActionListener>();
        final SwingWorker<Void, String> worker =
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        for (String uuid : copyOfPendingJobList) {
                            publish("Calling getStatus() for job " + uuid);
                            long start = System.currentTimeMillis();
                            WorkflowStatus status =
                                m_genericWorkflowPort.getStatus(uuid);
                                // A cancel stops the loop before the remaining ids are queried,
                                // and the status just received is not logged.
                                if (isCancelled()) {
                                    publish("Canceled getStatus()");
                                    throw new CancellationException();
                                }
                                long delay = System.currentTimeMillis() - start;
                                publish("State of job " + uuid + ": "
                                        + status.getState() + "(" + delay + "ms)");
                                // Same enum switch as in onInvokeSync: for a job in the ERROR
                                // state, its message is logged as well.
                                switch (status.getState()) {
                                case ERROR:
                                    String error = status.getMessage();
                                    publish(error);
                                    break;
                                }
                        }
                        // A Void worker, so null is the only possible result.
                        return null;
                    }
                    @Override
                    protected void process(final List<String> chunks) {
                        for (String s : chunks) {
                            log(s, INFO);
                        }
                    }
                    @Override
                    protected void done() {
                        m_cancelButton.removeActionListener(cancelListenerRef.get());
                        setEnabled(true, enableList);
                        // get() is called only so that a cancel, or a failure thrown in
                        // doInBackground, reaches the catch blocks.
                        try {
                            get();
                        } catch (CancellationException ce) {
                            // thread cancelled
                            log("Call interrupted", INFO);
                        } catch (InterruptedException iae) {
                            log("Call interrupted", INFO);
                        } catch (Exception e) {
                            handleError("getStatus() failed", e);
                        }
                    }
            };
            final ActionListener cancelListener = new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    worker.cancel(true);
                }
            };
            m_cancelButton.addActionListener(cancelListener);
            cancelListenerRef.set(cancelListener);
            setEnabled(false, enableList);
            worker.execute();
    }

    /**
     * Discards every recorded asynchronous job on the server, one remote call per id, draining
     * m_pendingAsyncJobs from the front.
     */
    private void onDiscard() {
        final JComponent[] enableList = new JComponent[] {
                m_discardButton};
        // This emptiness check only avoids starting a needless worker; the worker checks again
        // under the lock, because ids can be added before it runs.
        synchronized (m_pendingAsyncJobs) {
            if (m_pendingAsyncJobs.isEmpty()) {
                log("No pending jobs", INFO);
                return;
            }
        }
        final AtomicReference<ActionListener> cancelListenerRef =
                new AtomicReference<ActionListener>();
        final SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
            {
                @Override
                protected Void doInBackground() throws Exception {
                    for (;;) {
                        final String uuid;
                        // Each id is taken out under the lock, and the lock is released before the
                        // remote call. Since the id leaves the list before discard() runs, a
                        // failing call ends the loop with that id already gone: with ids A, B and
                        // C and a failure on B, A is discarded, B is dropped from the list and C
                        // stays pending.
                        synchronized (m_pendingAsyncJobs) {
                            uuid = m_pendingAsyncJobs.isEmpty()
                                    ? null : m_pendingAsyncJobs.removeFirst();
                        }
                        if (uuid == null) {
                            break;
                        }
                        publish("Calling discard() for job " + uuid);
                        long start = System.currentTimeMillis();
                        m_genericWorkflowPort.discard(uuid);
                        // A cancel stops after the current discard; ids not yet taken stay in the
                        // list for a later Discard.
                        if (isCancelled()) {
                            publish("Canceled discard()");
                            throw new CancellationException();
                        }
                        long delay = System.currentTimeMillis() - start;
                        publish("Discarded job " + uuid + "(" + delay + "ms)");
                    }
                    return null;
                }
                @Override
                protected void process(final List<String> chunks) {
                    for (String s : chunks) {
                        log(s, INFO);
                    }
                }
                @Override
                protected void done() {
                    m_cancelButton.removeActionListener(cancelListenerRef.get());
                    setEnabled(true, enableList);
                    try {
                        get();
                    } catch (CancellationException ce) {
                        // thread cancelled
                        log("Call interrupted", INFO);
                    } catch (InterruptedException iae) {
                        log("Call interrupted", INFO);
                    } catch (Exception e) {
                        handleError("discard() failed", e);
                    }
                }
            };
            final ActionListener cancelListener = new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    worker.cancel(true);
                }
            };
            m_cancelButton.addActionListener(cancelListener);
            cancelListenerRef.set(cancelListener);
            setEnabled(false, enableList);
            worker.execute();
    }


    /** Toggle enable status of a component.
     * @param e Enable flag.
     * @param comps Components to toggle.
     */
    private void setEnabled(final boolean e, final JComponent ... comps) {
        // This varargs overload is distinct from the panel's own setEnabled(boolean); it changes
        // only the listed components, never the panel itself.
        for (JComponent c : comps) {
            c.setEnabled(e);
        }
    }

    /**
     * Builds one Variable per table row in row order, with column 0 as the name and column 1 as
     * the value, both cast to String. An empty table gives an empty list, so the invocation sends
     * no variables.
     */
    private List<Variable> generateVariableList() {
        List<Variable> vars = new ArrayList<Variable>();
        DefaultTableModel mdl = (DefaultTableModel)m_variableTable.getModel();
        for (int i = 0; i < mdl.getRowCount(); i++) {
            Variable v = new Variable();
            v.setName((String)mdl.getValueAt(i, 0));
            v.setValue((String)mdl.getValueAt(i, 1));
            vars.add(v);
        }
        return vars;
    }

    /** Add log message to the log pane.
     * @param message The log text.
     * @param level log level (corresponds to style).
     */
    private void log(final String message, final String level) {
        // A newline is appended only when missing, so each message ends its own line without
        // doubling a newline that is already there.
        String s = message;
        if (!s.endsWith("\n")) {
            s = s.concat("\n");
        }
        StyledDocument doc = m_logDocument;
        try {
            // Inserting at getLength() appends the text, and the style looked up by name supplies
            // its color.
            doc.insertString(doc.getLength(), s, doc.getStyle(level));
        } catch (BadLocationException ble) {
            // fall back to standard error
            System.err.println(message);
        }
        // Moving the caret to the end scrolls the enclosing scroll pane to the newest message.
        m_logPane.setCaretPosition(doc.getLength());
    }

    /** Write message to log. This method prints either a string, or a
     * throwable (e.g. the exception which caused this method to call).
     * @param title Title of the message dialog.
     * @param e The object to format and log.
     */
    private void handleError(final String title, final Object e) {
        // For a plain object the text is its toString(); for a Throwable it is replaced by the
        // full stack trace, including causes, written into a string.
        String error = e.toString();
        if (e instanceof Throwable) {
            StringWriter w = new StringWriter();
            PrintWriter writer = new PrintWriter(w);
            ((Throwable)e).printStackTrace(writer);
            error = w.toString();
        }
        if (!error.endsWith("\n")) {
            error = error.concat("\n");
        }
        // The log receives the full stack trace, while the dialog below is given the object itself
        // and so shows only its toString() text.
        log(error, ERROR);
        // also open a message dialog box.
        JOptionPane.showMessageDialog(this, e, title, JOptionPane.ERROR_MESSAGE);
    }

    /** Main method. */
    public static void main(final String[] args) {
        // Wraps one panel in a frame. Closing the window exits the JVM, and pack() sizes the frame
        // from the components' preferred sizes, including the combo box's prototype width.
        final JFrame mainFrame = new JFrame("KNIME web service demo");
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mainFrame.getContentPane().add(new WebServiceDemoPanel());
        mainFrame.pack();
        mainFrame.setVisible(true);
    }

}
