/*
 * Demonstrates the deeplink SDK end to end by building one AMKDeeplink client, filling an
 * individual request and a merchant request with sample values, and printing the string each
 * generate call returns. The client is created first and shared, so both requests use the same
 * credentials and token endpoint.
 */
package amk.sdk.deeplink;

import amk.sdk.deeplink.entity.model.AMKDLCurrency;
import amk.sdk.deeplink.entity.model.AMKDLIndividual;
import amk.sdk.deeplink.entity.model.AMKDLMerchant;
import amk.sdk.deeplink.entity.model.SourceInfo;

public class Test{
    public static void main(String arg[]){
        // Only an argument count of exactly three switches to real values, read in order as client
        // ID, key file path and token URL. Any other count, even one or two arguments, falls back
        // to all three placeholders.
        AMKDeeplink amkDeeplink = new AMKDeeplink(arg.length == 3 ? arg[0] : "YOUR_CLIENT_ID",
                arg.length == 3 ? arg[1] : "/Users/sampleuser/Documents/key/private.key"
                ,arg.length == 3 ? arg[2] : "http://apiserver/api/oauth/token");

        AMKDLIndividual amkdlIndividual = new AMKDLIndividual(
                "xxxxxx",
                "144975614497561449756",
                AMKDLCurrency.KHR,
                100d,
                "Sample Name",
                "Phnom Penh",
                "BIL00132N",
                "012000000",
                "AEONSENSOK",
                "no2");
        String deeplink =amkDeeplink.generateIndividualDeeplink(amkdlIndividual);
        System.out.println(deeplink);

        // The merchant request takes the same ten leading fields as the individual one, plus a
        // SourceInfo built from three strings.
        AMKDLMerchant amkdlMerchant = new AMKDLMerchant(
                  "12sfd3243700234234",
                  "1234567890",
                  AMKDLCurrency.USD,
                  0.5,
                  "Sample Name",
                  "Phnom Penh",
                  "BIL00132N",
                  "012000000",
                  "AEONSENSOK",
                  "no2",
                new SourceInfo("https://play-lh.googleusercontent.com/1keEOkk2GrxZpaRH73-vDqpAXhJNU9tbP5mfk82X6YxH8EhnU2JPOb5w1FLUJiqkEg","abc","https://applink.example/y84c")
        );
        String deeplink1  = amkDeeplink.generateMerchantDeeplink(amkdlMerchant);
        System.out.println(deeplink1);


    }
}
