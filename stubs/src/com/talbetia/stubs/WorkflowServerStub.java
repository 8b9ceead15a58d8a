/*
 * STAND-IN, not the real workflow server, which is a host program that cannot be had here.
 * It publishes com.talbetia.soap.GenericWorkflow on this machine's loopback so that every button
 * of the panel has a server to talk to. Workflows are the properties files under a folder (by
 * default stubs/workflows): the file's path without ".properties" is the workflow path, its
 * entries are the workflow's variables with their defaults. A run waits a set time and reports
 * the values it ran with. Sign-in is not rebuilt: any user and password is accepted, and no
 * credentials are kept.
 */
package com.talbetia.stubs;

import com.talbetia.soap.ExecutorException;
import com.talbetia.soap.ExecutorExceptionBean;
import com.talbetia.soap.GenericWorkflow;
import com.talbetia.soap.Variable;
import com.talbetia.soap.WorkflowCredentials;
import com.talbetia.soap.WorkflowState;
import com.talbetia.soap.WorkflowStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "com.talbetia.soap.GenericWorkflow",
        serviceName = "GenericWorkflowService", portName = "GenericWorkflowPort",
        targetNamespace = "http://www.talbetia.com/soap")
public class WorkflowServerStub implements GenericWorkflow {

    private static final String ENDING = ".properties";

    private final File m_folder;
    private final long m_runMillis;
    private final Map<String, Future<WorkflowStatus>> m_jobs =
            new ConcurrentHashMap<String, Future<WorkflowStatus>>();
    private final ExecutorService m_runner = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in workflow run");
        t.setDaemon(true);
        return t;
    });

    /**
     * @param folder the folder holding one properties file per workflow.
     * @param runMillis how long a run takes.
     */
    public WorkflowServerStub(final File folder, final long runMillis) {
        m_folder = folder;
        m_runMillis = runMillis;
    }

    /** Arguments: [address [run time in ms [workflow folder]]]. */
    public static void main(final String[] args) {
        String address = args.length > 0 ? args[0]
                : "http://localhost:8080/GenericWorkflowService/GenericWorkflow";
        long runMillis = args.length > 1 ? Long.parseLong(args[1]) : 2000;
        File folder = new File(args.length > 2 ? args[2] : "stubs/workflows");
        Endpoint.publish(address, new WorkflowServerStub(folder, runMillis));
        System.out.println("Stand-in workflow server: " + address + "?wsdl");
    }

    @Override
    public List<String> listWorkflows() {
        List<String> paths = new ArrayList<String>();
        collect(m_folder, "", paths);
        paths.sort(null);
        return paths;
    }

    private static void collect(final File dir, final String prefix, final List<String> paths) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + f.getName() + "/", paths);
            } else if (f.getName().endsWith(ENDING)) {
                String name = f.getName();
                paths.add(prefix + name.substring(0, name.length() - ENDING.length()));
            }
        }
    }

    @Override
    public List<Variable> listWebServiceVariables(final String workflowPath)
            throws ExecutorException {
        List<Variable> vars = new ArrayList<Variable>();
        for (Map.Entry<String, String> e : load(workflowPath).entrySet()) {
            Variable v = new Variable();
            v.setName(e.getKey());
            v.setValue(e.getValue());
            vars.add(v);
        }
        return vars;
    }

    @Override
    public List<WorkflowCredentials> listWorkflowCredentials(final String workflowPath)
            throws ExecutorException {
        load(workflowPath);
        return new ArrayList<WorkflowCredentials>();
    }

    @Override
    public WorkflowStatus invokeSync(final String workflowPath,
            final List<WorkflowCredentials> credentials, final List<Variable> variables)
            throws ExecutorException {
        TreeMap<String, String> defaults = load(workflowPath);
        try {
            return run(defaults, variables);
        } catch (InterruptedException e) {
            throw fault("Run of " + workflowPath + " interrupted");
        }
    }

    @Override
    public String invokeAsync(final String workflowPath,
            final List<WorkflowCredentials> credentials, final List<Variable> variables)
            throws ExecutorException {
        TreeMap<String, String> defaults = load(workflowPath);
        String uuid = UUID.randomUUID().toString();
        m_jobs.put(uuid, m_runner.submit(() -> run(defaults, variables)));
        return uuid;
    }

    @Override
    public WorkflowStatus getStatus(final String uuid) throws ExecutorException {
        Future<WorkflowStatus> job = m_jobs.get(uuid);
        if (job == null) {
            throw fault("Unknown job " + uuid);
        }
        if (!job.isDone()) {
            return status(WorkflowState.RUNNING, null);
        }
        try {
            return job.get();
        } catch (InterruptedException | ExecutionException e) {
            return status(WorkflowState.ERROR, e.toString());
        }
    }

    @Override
    public void discard(final String uuid) throws ExecutorException {
        Future<WorkflowStatus> job = m_jobs.remove(uuid);
        if (job == null) {
            throw fault("Unknown job " + uuid);
        }
        job.cancel(true);
    }

    /** A run: waits the set time, then reports the values it ran with. */
    private WorkflowStatus run(final TreeMap<String, String> defaults,
            final List<Variable> variables) throws InterruptedException {
        Thread.sleep(m_runMillis);
        TreeMap<String, String> values = new TreeMap<String, String>(defaults);
        for (Variable v : variables) {
            if (!defaults.containsKey(v.getName())) {
                return status(WorkflowState.ERROR,
                        "Unknown variable " + v.getName() + " in this workflow");
            }
            values.put(v.getName(), v.getValue());
        }
        StringBuilder msg = new StringBuilder("Ran with");
        for (Map.Entry<String, String> e : values.entrySet()) {
            msg.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        return status(WorkflowState.FINISHED, msg.toString());
    }

    /** The workflow's variables with their defaults, sorted by name. */
    private TreeMap<String, String> load(final String workflowPath) throws ExecutorException {
        File file = new File(m_folder, workflowPath + ENDING);
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            throw fault("Unknown workflow " + workflowPath);
        }
        TreeMap<String, String> vars = new TreeMap<String, String>();
        for (String name : props.stringPropertyNames()) {
            vars.put(name, props.getProperty(name));
        }
        return vars;
    }

    private static WorkflowStatus status(final WorkflowState state, final String message) {
        WorkflowStatus s = new WorkflowStatus();
        s.setState(state);
        s.setMessage(message);
        return s;
    }

    private static ExecutorException fault(final String message) {
        ExecutorExceptionBean bean = new ExecutorExceptionBean();
        bean.setMessage(message);
        return new ExecutorException(message, bean);
    }
}
