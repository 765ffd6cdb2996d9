// Stand-in for the Google Mobile Ads SDK's internal com.google.android.gms.internal.ads.zzcj state,
// written from this project's BitsliceTransform: only the long fields it reads and writes.
package com.google.android.gms.internal.ads;

public class zzcj {
    public long
            zzny, zznz, zzoa, zzob, zzoc, zzod, zzoe, zzof, zzog, zzoh, zzoi, zzoj, zzol, zzom, zzon, zzoo,
            zzop, zzoq, zzor, zzos, zzot, zzou, zzov, zzow, zzox, zzoy, zzoz, zzpa, zzpb, zzpd, zzpe, zzpf,
            zzpg, zzph, zzpi, zzpj, zzpk, zzpl, zzpm, zzpn, zzpo, zzpq, zzpr, zzpt, zzpu, zzpv, zzpw, zzpy,
            zzpz, zzqa, zzqc, zzqd, zzqe, zzqf, zzqg, zzqh, zzqi, zzqj, zzqk, zzql, zzqm, zzqn, zzqo, zzqp,
            zzqq, zzqr, zzqs, zzqt, zzqu, zzqv, zzqw, zzqx, zzqy, zzqz, zzra, zzrb, zzrc, zzre, zzrf, zzrg,
            zzrh, zzri, zzrj, zzrl, zzrm, zzrn, zzro, zzrp, zzrq, zzrr, zzrs, zzrt, zzru, zzrv, zzrw, zzrx,
            zzry, zzrz, zzsa, zzsb, zzsc, zzse, zzsf, zzsg, zzsh, zzsi, zzsj, zzsk, zzsl, zzsm, zzsn, zzso,
            zzsp, zzsq, zzsr, zzss, zzst, zzsu, zzsv, zzsw, zzsx, zzsy, zzsz, zzta, zztb, zztc, zztd, zzte,
            zztf, zztg, zzth, zzti, zztj, zztk, zztl, zztm, zztn, zzto, zztp, zztr, zzts, zztt, zztu, zztv,
            zztw, zztx, zztz, zzua, zzub, zzuc, zzud, zzue, zzuf, zzug;
}
