/*
 * An Android Activity whose only lifecycle work is setting one layout as its content when the
 * framework calls onCreate. Its other members are plain helpers unrelated to the views or
 * lifecycle: static printers, methods that throw a wrapped exception, methods returning the
 * current Date, clock comparisons and empty counting loops. None of them reads or writes activity
 * state, and no fields are declared. The framework, not application code, constructs the activity
 * and drives onCreate.
 */
package com.oblalio.navigation.module.misc;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * super.onCreate must run first; Android throws SuperNotCalledException if the superclass
     * method is skipped. The layout is set afterwards so the view hierarchy exists before anything
     * looks up views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is passed through unchanged, so the superclass can restore its own state
        // after a configuration change or process recreation.
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131493082);
    }

    /**
     * Static and independent of any activity instance; args is not read, so any value including
     * null is accepted.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Always throws. If called on the main thread and not caught, the uncaught RuntimeException
     * ends the app process.
     */
    public void throwWrappedFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the instant of the call, so repeated calls give equal or
     * later values unless the wall clock is changed.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }
    public Date getCurrentDate2()
    {
        return new Date();
    }
    public void throwWrappedFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate3()
    {
        return new Date();
    }
    public Date getCurrentDate4()
    {
        return new Date();
    }
    /**
     * Ten iterations with an empty body, then return; it neither blocks for long nor affects the
     * activity.
     */
    public void runEmptyLoop1()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void runEmptyLoop2()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void throwWrappedFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * On Android, System.out output goes to logcat rather than to the screen. The clock is read up
     * to three times: start 200, second read 201 fails the less-than and equality tests and prints
     * the forward message.
     */
    public void compareClockTime1()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDate5()
    {
        return new Date();
    }
    public void compareClockTime2()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void runEmptyLoop3()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void runEmptyLoop4()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void throwWrappedFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same pattern as the other throwing helpers: the checked Exception is only a cause and never
     * escapes unwrapped.
     */
    public void throwWrappedFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public void compareClockTime3()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void runEmptyLoop5()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void runEmptyLoop6()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void throwWrappedFailure8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public void compareClockTime4()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void runEmptyLoop7()
    {
        for(int i=0; i<10; i++) {

        }
    }
    /**
     * A fresh Date per call; the activity does not keep it, so ownership passes fully to the
     * caller.
     */
    public Date getCurrentDate6()
    {
        return new Date();
    }
}
