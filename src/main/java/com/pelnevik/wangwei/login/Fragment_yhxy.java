/*
 * Shows a fixed block of terms-of-use and privacy text in one TextView. onCreateView inflates the
 * layout and has ButterKnife fill tvContent through the generated binder. onLazyLoad later puts
 * the text into that view, so onCreateView must have run first. The text is built and set again on
 * each onLazyLoad call, and nothing else is kept between calls.
 */
package com.pelnevik.wangwei.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;

public class Fragment_yhxy extends BaseFragment {
    /**
     * Package-private rather than private because the generated binder in this package assigns it
     * directly. It is null until binding and is cleared again by unbind.
     */
    @Bind(R.id.tv_content)
    TextView tvContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself, so attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_yhxy, container, false);
        // Binding must follow inflation so the tv_content view exists to be found. A layout
        // without that id makes the lookup fail here rather than later in onLazyLoad.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // Plain prose with \n line breaks and leading spaces for indentation. It is joined from
        // constants only, so it is one compile-time string with no formatting placeholders.
        String content = "" +
                "注意：使用本应用程序前请您仔细阅读以下条款。使用本应用则表明您已明知并接受这些条款。如果不接受这些条款请不要使用本应用。\n" +
                "\n" +
                "1、应用内容使用\n" +
                "  “红管家社区App”保留本应用的内容的解释权，并且仅将本应用内容提供给阁下个人使用。对于内容中所含的版权和其他所有权声明，您应予以尊重并在其副本中予以保留。如果应用内容无权利声明，并不代表应用对其不享有权利，也不意味着应用不主张权利，您应根据诚信原则尊重该等内容的合法权益并进行合法使用。您不得以任何方式修改、复制、公开展示、公布或分发这些材料或者以其他方式把它们用于任何公开或商业目的。禁止以任何目的把这些材料用于其他任何应用或其他平面媒体或网络计算机环境。本应用上的内容及编辑等形式均受版权法等法律保护，任何未经授权的使用都可能构成对版权、商标和其他法律权利的侵犯。如果您不接受或违反上述约定，您使用本应用的授权将自动终止，同时您应立即销毁任何已下载或打印好的本应用内容。\n" +
                "\n" +
                "  2、应用信息发布\n" +
                "本应用内容可用性不附加任何形式的保证。也不保证本应用信息的绝对准确性和绝对完整性。本应用中介绍的产品、技术、方案、价格和配置等会随时变更，恕不另行通知。本应用中的内容也可能已经过期，”红管家社区App”不承诺更新它们。本应用发布的信息可能是在您本地尚不能得到的产品、程序或服务，您可向当地的相关业务联系人和代理商咨询。\n" +
                "\n" +
                "  3、用户提交信息\n" +
                "  除了本应用隐私条款规定的内容以外，其他任何您发送或邮寄给本站的材料、信息或联系方式(以下统称信息)均将被视为非保密和非专有。您对本应用的使用不得违背法律法规及公众道德，不得向或从本站邮寄或发送任何非法、威胁、诽谤、中伤、淫秽、色情或其他可能违法的材料。若相关人对此信息的内容及影响提出确有证据的警告或异议，本应用可随时删除该等信息或无限时中止该信息的网上浏览，而不必事先取得提交者的同意，亦无义务事后通知提交者，情况严重的，本站可采取注销该用户的措施。\n" +
                "\n" +
                "  4、用户交流内容\n" +
                "  “红管家社区App”不负监控或审查用户在本站上发送或邮寄的信息或相互之间单独交流的任何领域信息的责任，包括但不限于聊天室、论坛或其他用户论坛以及任何交流内容。”红管家社区App”对有关任何这类交流的内容不承担任何责任，无论它们是否会引起诽谤、隐私、淫秽或其它方面的问题。”红管家社区App”保留在发现时删除包含被视为侮辱、诽谤、淫秽或其它不良内容的信息的权利。\n" +
                "\n" +
                "  5、本站下载软件的使用\n" +
                "  如果您从本应用下载软件，在使用软件时要遵守该软件携带的软件许可协议中所有的许可条款。在您阅读并接受软件许可协议的各项条款之前，不得下载或安装这一软件。\n" +
                "\n" +
                "  6、链接第三方应用\n" +
                "  本站到第三方应用的链接仅作为一种方便服务提供给您。如果使用这些链接，您将离开本站。”红管家社区App”没有审查过任何第三方应用，对这些应用及其内容不进行控制，也不负任何责任。如果您决定访问任何与本站链接的第三方应用，其可能带来的结果和风险全部由您自己承担。\n" +
                "\n" +
                "  7、一般原则\n" +
                "  “红管家社区App”可能随时修改这些条款。您应经常访问本页面以了解当前的条款，因为这些条款与您密切相关。这些条款的某些条文也可能被本站中某些页面上明确指定的法律通告或条款所取代。\n" +
                "\n" +
                "  8、红管家社区app隐私政策声明\n" +
                "    本软件尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本软件会按照本隐私权政策的规定使用和披露您的个人信息。但本软件将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本软件不会将这些信息对外披露或向第三方提供。本软件会不时更新本隐私权政策。您在同意本软件服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本软件服务使用协议不可分割的一部分。\n" +
                "\n" +
                "（1）适用范围\n" +
                "a)在您使用本软件网络服务，本软件自动接收并记录的您的手机上的信息，包括但不限于您的健康数据、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                "\n" +
                "（2）信息的使用\n" +
                "a)在获得您的数据之后，本软件会将其上传至服务器，以生成您的排行榜数据，以便您能够更好地使用服务。\n" +
                "\n" +
                "（3）信息披露\n" +
                "a)本软件不会将您的信息披露给不受信任的第三方。\n" +
                "b)根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "c)如您出现违反中国有关法律、法规或者相关规则的情况，需要向第三方披露；\n" +
                "（4）信息存储和交换\n" +
                "本软件收集的有关您的信息和资料将保存在本软件及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本软件收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                "\n" +
                "（5）信息安全\n" +
                "a)在使用本软件网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。";
        // Replaces whatever the view held, so a repeated onLazyLoad call just sets the same text
        // again, and the view keeps the styling from its layout.
        tvContent.setText(content);
    }
}
