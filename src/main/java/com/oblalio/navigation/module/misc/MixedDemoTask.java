/*
 * Mixes stateless helpers of four kinds, each copied several times. Static methods print a fixed
 * greeting, and others raise an unchecked exception wrapping a caught checked one. Further methods
 * return the current Date, compare successive clock readings and print the result, or count to ten
 * with empty bodies. With no fields and no calls between methods, nothing is shared and methods
 * can run in any order or in parallel.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class MixedDemoTask {

    /**
     * Static; the args array is ignored, so null or an empty array is accepted and one line is
     * printed.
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
    /**
     * Ends every call with a RuntimeException whose cause is the checked Exception thrown and
     * caught just above; callers that need the original text must read it from the cause.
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

    /**
     * Returns a new mutable Date for the current instant; changes a caller makes to it are not
     * seen by any other call.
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
    /**
     * The clock is sampled two or three times, because each comparison reads it afresh. Start 40,
     * second read 40, third read 40 prints the "stood still" message; a third read of 41 prints
     * the forward message instead.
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
    public Date getCurrentDate6()
    {
        return new Date();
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
     * The counter stays local and bounded at 10, so the loop always ends after ten passes with no
     * effect.
     */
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
    public void runEmptyLoop5()
    {
        for(int i=0; i<10; i++) {

        }
    }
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
    public void runEmptyLoop6()
    {
        for(int i=0; i<10; i++) {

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
    public void runEmptyLoop7()
    {
        for(int i=0; i<10; i++) {

        }
    }
    public void runEmptyLoop8()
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
    /**
     * Like the other loops, it runs ten empty iterations and returns; the result does not depend
     * on input or state.
     */
    public void runEmptyLoop9()
    {
        for(int i=0; i<10; i++) {

        }
    }
}
