// Stand-in for the Google User Messaging Platform (UMP) SDK, which no registry here serves (see README.md "Stand-ins"):
// the consent information; nothing here asks for an update, so the status stays UNKNOWN.
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }
}
