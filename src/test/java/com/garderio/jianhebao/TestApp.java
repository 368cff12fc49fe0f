package com.garderio.jianhebao;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/** Robolectric runs this in place of App (its "Test" + name rule): an installed app is signed, as on a device. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        Signature[] signatures = {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        info.signatures = signatures;
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(signatures);
        super.onCreate();
    }
}
