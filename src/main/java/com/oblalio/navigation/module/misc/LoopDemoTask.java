/*
 * Collects stateless helpers that fall into four kinds, each repeated with identical bodies.
 * Static printers write "Hello". One kind allocates the current time as a Date, and another throws
 * a RuntimeException wrapping a caught checked Exception. Clock comparisons print which of three
 * relations held between successive readings, and loops count to ten with empty bodies. No fields
 * exist and no method calls another, so each method's result depends only on the system clock or
 * on nothing at all.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class LoopDemoTask {
    /**
     * The args parameter is not used; the method's only effect is one line on standard output.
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
    /**
     * Each call builds a new Date from the current system time, so results from separate calls are
     * separate objects.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }
    public Date getCurrentDate2()
    {
        return new Date();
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
     * The second comparison reads the clock again rather than reusing the earlier value. With
     * start 700, a second read of 699 after a clock set-back prints the first message; otherwise a
     * third read decides between equal and later.
     */
    public void compareClockTime1()
    {
        long start = System.currentTimeMillis();
        // This test can only pass if the system clock moved backwards after start was taken.
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The condition i<10 is checked eleven times, with i running 0 through 10, and the body runs
     * ten times; the empty body means nothing is observable.
     */
    public void runEmptyLoop1()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public Date getCurrentDate5()
    {
        return new Date();
    }
    public void runEmptyLoop2()
    {
        for(int i=0; i<10; i++) {

        }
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
    /**
     * The catch clause always runs because the try block always throws, so the method can never
     * return normally.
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
    public void runEmptyLoop3()
    {
        for(int i=0; i<10; i++) {

        }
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
    public Date getCurrentDate6()
    {
        return new Date();
    }

    /**
     * Wrapping keeps the checked Exception reachable as the cause while letting the method declare
     * no throws clause.
     */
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
    public void runEmptyLoop4()
    {
        for(int i=0; i<10; i++) {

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
    public Date getCurrentDate7()
    {
        return new Date();
    }
    public void runEmptyLoop5()
    {
        for(int i=0; i<10; i++) {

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
    /**
     * The else branch covers only readings strictly later than start, since the earlier branches
     * handle the smaller and equal cases.
     */
    public void compareClockTime5()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void compareClockTime6()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDate8()
    {
        return new Date();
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
    public Date getCurrentDate9()
    {
        return new Date();
    }
    /**
     * The RuntimeException is built from the cause, so its message becomes "java.lang.Exception:
     * Failed" rather than just "Failed".
     */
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
}
