/*
 * Builds a settings screen with a horizontal arrangement holding an image and a switch, plus two
 * ad components and a TinyDB store, and keeps an on/off flag in that store under the tag "sound".
 * run() declares components, form properties, one global and three event handlers. It either
 * applies each one at once through runtime calls or queues it in four lists that $define later
 * reverses and replays in declaration order. On the queued path, handlers are bound in
 * form$Mnenvironment under names such as Switch1$Clicked, where dispatchEvent finds them when an
 * event fires. A switch click stores 1 or 0 and swaps the picture between speaker.png and
 * mute.png, and the Initialize handler reads the value back.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.MakeroidFBBannerAd;
import com.google.appinventor.components.runtime.MakeroidFBInterstitialAd;
import com.google.appinventor.components.runtime.SwitchToggle;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen that switches the app's sound on or off and stores the choice in TinyDB under the tag "sound".
 */
public class sound extends Form implements Runnable {
    /**
     * Thunk that $define evaluates for *the-null-value*. All thirteen static thunk slots start
     * null and are filled in the constructor.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Queued in run() as the initializer of g$sound and called by $define.
     */
    static ModuleMethod emptyStringThunk = null;
    /**
     * Wrapped in a Promise in run() and forced by $define to set the form's own properties.
     */
    static ModuleMethod formPropertiesThunk = null;
    /**
     * Each Repl thunk is passed to runtime.addComponentWithinRepl, and the matching Def thunk goes
     * into components$Mnto$Mncreate. Both members of a pair set the same values.
     */
    static ModuleMethod horizontalArrangementReplThunk = null;
    static ModuleMethod horizontalArrangementDefThunk = null;
    static ModuleMethod imageReplThunk = null;
    static ModuleMethod imageDefThunk = null;
    static ModuleMethod switchReplThunk = null;
    static ModuleMethod switchDefThunk = null;
    /**
     * The ad thunks only set PlacementID; the ads are loaded later by sound$Initialize.
     */
    static ModuleMethod bannerReplThunk = null;
    static ModuleMethod bannerDefThunk = null;
    static ModuleMethod interstitialReplThunk = null;
    static ModuleMethod interstitialDefThunk = null;

    /**
     * Static handle to the form. run() sets it to null, and $define sets it to this only after
     * run() returns, so it is null while the declarations execute.
     */
    public static sound sound;

    /**
     * Symbols, type names and numeric values shared by all instances, filled once by the static
     * initializer. Symbols serve as environment keys, component names and method names in runtime
     * calls.
     */
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER_NAME;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_NAME;
    static final SimpleSymbol DISPATCH_EVENT_NAME;
    static final SimpleSymbol SEND_ERROR_NAME;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
    static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
    static final SimpleSymbol ADD_TO_EVENTS_NAME;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
    static final SimpleSymbol ANDROID_LOG_FORM_NAME;
    static final SimpleSymbol GET_SIMPLE_NAME_NAME;
    static final SimpleSymbol AD_LOADED_EVENT;
    static final SimpleSymbol INTERSTITIAL_AD_LOADED_HANDLER;
    static final SimpleSymbol SHOW_AD_METHOD;
    static final FString INTERSTITIAL_TYPE;
    static final FString INTERSTITIAL_REPL_TYPE;
    static final FString TINY_DB_TYPE;
    static final FString TINY_DB_REPL_TYPE;
    static final FString BANNER_TYPE;
    static final SimpleSymbol PLACEMENT_ID_PROPERTY;
    static final FString BANNER_REPL_TYPE;
    static final SimpleSymbol CLICKED_EVENT;
    static final SimpleSymbol SWITCH1_CLICKED_HANDLER;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Two-element argument-type lists passed alongside each primitive or component call. For
     * example, CLICK_STORE_ON_TYPES lists text then any, matching StoreValue's tag and value.
     */
    static final PairWithPosition CLICK_STORE_OFF_TYPES;
    static final PairWithPosition CLICK_EQUALS_OFF_TYPES;
    static final PairWithPosition CLICK_STORE_ON_TYPES;
    static final SimpleSymbol STORE_VALUE_METHOD;
    static final PairWithPosition CLICK_EQUALS_ON_TYPES;
    static final SimpleSymbol IS_CHECKED_VARIABLE;
    static final FString SWITCH_TYPE;
    static final IntNum SWITCH_TEXT_SIZE;
    static final SimpleSymbol TEXT_SIZE_PROPERTY;
    static final SimpleSymbol TEXT_ON_PROPERTY;
    static final SimpleSymbol TEXT_OFF_PROPERTY;
    static final IntNum SWITCH_WIDTH;
    static final SimpleSymbol FONT_TYPEFACE_PROPERTY;
    static final SimpleSymbol FONT_BOLD_PROPERTY;
    static final FString SWITCH_REPL_TYPE;
    static final FString IMAGE_TYPE;
    static final IntNum IMAGE_WIDTH;
    static final IntNum IMAGE_HEIGHT;
    static final SimpleSymbol HEIGHT_PROPERTY;
    static final FString IMAGE_REPL_TYPE;
    static final FString ARRANGEMENT_TYPE;
    static final IntNum ARRANGEMENT_WIDTH;
    static final SimpleSymbol WIDTH_PROPERTY;
    static final SimpleSymbol ALIGN_VERTICAL_PROPERTY;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
    static final FString ARRANGEMENT_REPL_TYPE;
    static final SimpleSymbol INITIALIZE_EVENT;
    static final SimpleSymbol SOUND_INITIALIZE_HANDLER;
    static final SimpleSymbol FACEBOOK_INTERSTITIAL1_NAME;
    static final PairWithPosition INIT_EQUALS_OFF_TYPES;
    /**
     * ZERO and ONE are the two values stored under "sound" and compared against on Initialize.
     */
    static final IntNum ZERO;
    static final PairWithPosition INIT_GET_VALUE_OFF_TYPES;
    static final SimpleSymbol PICTURE_PROPERTY;
    static final SimpleSymbol IMAGE1_NAME;
    static final SimpleSymbol CHECKED_PROPERTY;
    static final SimpleSymbol SWITCH1_NAME;
    static final PairWithPosition INIT_EQUALS_ON_TYPES;
    static final PairWithPosition INIT_GET_VALUE_ON_TYPES;
    static final IntNum ONE;
    static final SimpleSymbol GET_VALUE_METHOD;
    static final SimpleSymbol TINY_DB1_NAME;
    static final SimpleSymbol LOAD_AD_METHOD;
    static final SimpleSymbol FACEBOOK_BANNER1_NAME;
    static final IntNum TWO;
    static final SimpleSymbol TITLE_BAR_FONT_TYPEFACE_PROPERTY;
    static final SimpleSymbol TITLE_PROPERTY;
    static final SimpleSymbol SHOW_OPTIONS_MENU_PROPERTY;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol SCROLLABLE_PROPERTY;
    static final SimpleSymbol RECEIVE_SHARED_TEXT_PROPERTY;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK_PROPERTY;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_PROPERTY;
    static final SimpleSymbol APP_NAME_PROPERTY;
    static final SimpleSymbol APP_ID_PROPERTY;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum HORIZONTAL_ALIGNMENT;
    static final SimpleSymbol ALIGN_HORIZONTAL_PROPERTY;
    static final SimpleSymbol SOUND_GLOBAL;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;

    /**
     * Set to Boolean.FALSE at the start of each run().
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define creates each component and assigns it through
     * SlotSet by name. Each field name must therefore equal its component symbol, for example
     * Image1.
     */
    public MakeroidFBBannerAd Facebook_Banner1;
    public MakeroidFBInterstitialAd Facebook_Interstitial1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Image Image1;
    public SwitchToggle Switch1;
    public TinyDB Tiny_DB1;
    /**
     * The four queues are filled by run() on the queued path. Each add method conses onto the
     * front, so entries sit newest first until $define reverses them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to the form itself, its components and handler procedures; created afresh in
     * every run().
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the form's global variables, such as g$sound and *the-null-value*, once $define
     * evaluates their thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for Scheme callers. Each wraps the shared SoundFrame with the selector
     * that picks the target method.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod sound$Initialize;
    public final ModuleMethod Switch1$Clicked;
    public final ModuleMethod Facebook_Interstitial1$AdLoaded;

    static {
        // readResolve resolves each new SimpleSymbol to the interned instance of the same name, so
        // these symbols are the same objects used as keys elsewhere. Any failure here is rethrown
        // unchanged from class initialization.
        try {
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            AD_LOADED_EVENT = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            INTERSTITIAL_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("Facebook_Interstitial1$AdLoaded").readResolve();
            SHOW_AD_METHOD = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
            // The same class name appears as two separate FString objects: the first goes to
            // addToComponents, the second to runtime.addComponentWithinRepl. Other component types
            // follow the same pattern.
            INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidFBInterstitialAd");
            INTERSTITIAL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidFBInterstitialAd");
            TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINY_DB_REPL_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            BANNER_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");
            PLACEMENT_ID_PROPERTY = (SimpleSymbol) new SimpleSymbol("PlacementID").readResolve();
            BANNER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");
            CLICKED_EVENT = (SimpleSymbol) new SimpleSymbol("Clicked").readResolve();
            SWITCH1_CLICKED_HANDLER = (SimpleSymbol) new SimpleSymbol("Switch1$Clicked").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Each type list is two nested PairWithPosition cells: the outer cell holds the first
            // type, the inner cell the second, and the list ends in LList.Empty.
            CLICK_STORE_OFF_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266788),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266782);
            CLICK_EQUALS_OFF_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266649),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266644);
            CLICK_STORE_ON_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266478),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266472);
            STORE_VALUE_METHOD = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            CLICK_EQUALS_ON_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266339),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    266334);
            // Used only to build the unbound-variable message in Switch1$Clicked.
            IS_CHECKED_VARIABLE = (SimpleSymbol) new SimpleSymbol("$isChecked").readResolve();
            SWITCH_TYPE = new FString("com.google.appinventor.components.runtime.SwitchToggle");
            SWITCH_TEXT_SIZE = IntNum.make(16);
            TEXT_SIZE_PROPERTY = (SimpleSymbol) new SimpleSymbol("TextSize").readResolve();
            TEXT_ON_PROPERTY = (SimpleSymbol) new SimpleSymbol("TextOn").readResolve();
            TEXT_OFF_PROPERTY = (SimpleSymbol) new SimpleSymbol("TextOff").readResolve();
            SWITCH_WIDTH = IntNum.make(-1065);
            FONT_TYPEFACE_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            FONT_BOLD_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            SWITCH_REPL_TYPE = new FString("com.google.appinventor.components.runtime.SwitchToggle");
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE_WIDTH = IntNum.make(-1009);
            IMAGE_HEIGHT = IntNum.make(-1007);
            HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            IMAGE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT_WIDTH = IntNum.make(-2);
            WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            ALIGN_VERTICAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            ARRANGEMENT_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SOUND_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("sound$Initialize").readResolve();
            FACEBOOK_INTERSTITIAL1_NAME = (SimpleSymbol) new SimpleSymbol("Facebook_Interstitial1").readResolve();
            INIT_EQUALS_OFF_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98839),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98834);
            ZERO = IntNum.make(0);
            INIT_GET_VALUE_OFF_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98824),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98818);
            PICTURE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            IMAGE1_NAME = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            CHECKED_PROPERTY = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
            SWITCH1_NAME = (SimpleSymbol) new SimpleSymbol("Switch1").readResolve();
            INIT_EQUALS_ON_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98537),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98532);
            INIT_GET_VALUE_ON_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98522),
                    "/tmp/1567493923610_0.21426694323674944-0/youngandroidproject/../src/io/zaldatec/sampleuser/NewAugustSpin/sound.yail",
                    98516);
            ONE = IntNum.make(1);
            GET_VALUE_METHOD = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            TINY_DB1_NAME = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            LOAD_AD_METHOD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            FACEBOOK_BANNER1_NAME = (SimpleSymbol) new SimpleSymbol("Facebook_Banner1").readResolve();
            // TWO is reused as the value of several numeric properties: the form's
            // TitleBarFontTypeface, the arrangement's AlignVertical and the switch's FontTypeface.
            TWO = IntNum.make(2);
            TITLE_BAR_FONT_TYPEFACE_PROPERTY = (SimpleSymbol) new SimpleSymbol("TitleBarFontTypeface").readResolve();
            TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_OPTIONS_MENU_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            RECEIVE_SHARED_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(1285040127);
            PRIMARY_COLOR_DARK_PROPERTY = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(1285040127);
            PRIMARY_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            HORIZONTAL_ALIGNMENT = IntNum.make(3);
            ALIGN_HORIZONTAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SOUND_GLOBAL = (SimpleSymbol) new SimpleSymbol("g$sound").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("sound").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Restores the stored sound setting into the switch and image, and loads both ads.
     */
    public Object sound$Initialize() throws Throwable {
        // Called before any component is called by name, as in each handler of this form.
        runtime.setThisForm();
        runtime.callComponentMethod(FACEBOOK_BANNER1_NAME, LOAD_AD_METHOD, LList.Empty, LList.Empty);
        // The first read uses 1 as the default, so a missing tag counts as sound on. With nothing
        // stored, GetValue gives 1, 1 = 1, and the switch is checked with speaker.png shown. If 0
        // was stored, this gives 0 ≠ 1 and the second test runs.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.callComponentMethod(TINY_DB1_NAME, GET_VALUE_METHOD, LList.list2("sound", ONE),
                INIT_GET_VALUE_ON_TYPES), ONE), INIT_EQUALS_ON_TYPES, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, CHECKED_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "speaker.png", TEXT_TYPE);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.callComponentMethod(TINY_DB1_NAME, GET_VALUE_METHOD, LList.list2("sound", ""),
                INIT_GET_VALUE_OFF_TYPES), ZERO), INIT_EQUALS_OFF_TYPES, "=") != Boolean.FALSE) {
            // Reached when the second read equals 0, as it does after a click stored 0. A stored
            // value equal to neither 1 nor 0 matches neither branch and leaves the switch and
            // picture as the property thunks set them.
            runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, CHECKED_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "mute.png", TEXT_TYPE);
        }
        // The interstitial is loaded last. Its AdLoaded event, registered in run(), then calls
        // Facebook_Interstitial1$AdLoaded to show it, and LoadAd's result becomes this handler's
        // result.
        return runtime.callComponentMethod(FACEBOOK_INTERSTITIAL1_NAME, LOAD_AD_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Stores 1 or 0 under "sound" depending on the switch state and updates the image.
     */
    public Object Switch1$Clicked(Object isChecked) throws Throwable {
        // The raw event argument goes through runtime.sanitizeComponentData before any comparison.
        Object checked = runtime.sanitizeComponentData(isChecked);
        runtime.setThisForm();
        Object checkedValue;
        if (checked instanceof Package) {
            checkedValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ",
                    runtime.getDisplayRepresentation(IS_CHECKED_VARIABLE), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checkedValue = checked;
        }
        Object result;
        // True branch: writes 1 into g$sound, then reads the global back and stores that value, so
        // the tag ends up holding 1 and the picture becomes speaker.png.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(checkedValue, Boolean.TRUE), CLICK_EQUALS_ON_TYPES, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(SOUND_GLOBAL, ONE);
            runtime.callComponentMethod(TINY_DB1_NAME, STORE_VALUE_METHOD,
                    LList.list2("sound",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(SOUND_GLOBAL, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    CLICK_STORE_ON_TYPES);
            result = runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "speaker.png", TEXT_TYPE);
        } else {
            if (checked instanceof Package) {
                checked = runtime.signalRuntimeError(strings.stringAppend(new Object[] {"The variable ",
                        runtime.getDisplayRepresentation(IS_CHECKED_VARIABLE), " is not bound in the current context"}),
                        "Unbound Variable");
            }
            // Only a value equal to false reaches the off branch. A value equal to neither true
            // nor false stores nothing and yields Values.empty.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(checked, Boolean.FALSE), CLICK_EQUALS_OFF_TYPES, "=") != Boolean.FALSE) {
                // Stores 0, which the next Initialize reads back to uncheck the switch and show
                // mute.png.
                runtime.addGlobalVarToCurrentFormEnvironment(SOUND_GLOBAL, ZERO);
                runtime.callComponentMethod(TINY_DB1_NAME, STORE_VALUE_METHOD,
                        LList.list2("sound",
                        runtime.lookupGlobalVarInCurrentFormEnvironment(SOUND_GLOBAL, runtime.$Stthe$Mnnull$Mnvalue$St)),
                        CLICK_STORE_OFF_TYPES);
                result = runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "mute.png", TEXT_TYPE);
            } else {
                result = Values.empty;
            }
        }
        // Yields the result of setting Picture, or Values.empty when neither branch ran.
        return result;
    }

    /**
     * Creates a new form.
     */
    public sound() {
        // Registers this instance with Kawa's ModuleInfo before any procedure objects exist.
        ModuleInfo.register(this);

        // One frame serves every procedure of this instance, and it must point back at this before
        // any method object is called.
        SoundFrame frame = new SoundFrame();
        frame.soundInstance = this;
        // Each selector number must match a case in SoundFrame; for example, selector 1 reaches
        // getSimpleName through apply1.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_NAME, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_NAME, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
        // Selector 4 is served by both apply1 and apply2, so lookup-in-form-environment works with
        // one or two arguments.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_NAME, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_NAME, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_NAME, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_NAME, 4097);
        // Given its name as a plain String, whereas the neighbouring methods use interned symbols.
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_NAME, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_NAME, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_NAME, 8194);

        // The source-location property only labels this thunk. It has no name, like the other
        // anonymous thunks.
        // Overwrites the static slot with a thunk that is bound to this instance's frame.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime8105366228941983196.scm:615");
        // $define and the three event handlers are also kept in instance fields, so run() can bind
        // the handlers under their names.
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        emptyStringThunk = new ModuleMethod(frame, 19, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.sound$Initialize = new ModuleMethod(frame, 21, SOUND_INITIALIZE_HANDLER, 0);
        horizontalArrangementReplThunk = new ModuleMethod(frame, 22, null, 0);
        horizontalArrangementDefThunk = new ModuleMethod(frame, 23, null, 0);
        imageReplThunk = new ModuleMethod(frame, 24, null, 0);
        imageDefThunk = new ModuleMethod(frame, 25, null, 0);
        switchReplThunk = new ModuleMethod(frame, 26, null, 0);
        switchDefThunk = new ModuleMethod(frame, 27, null, 0);
        // Selector 28 reaches Switch1$Clicked with its single isChecked argument.
        this.Switch1$Clicked = new ModuleMethod(frame, 28, SWITCH1_CLICKED_HANDLER, 4097);
        bannerReplThunk = new ModuleMethod(frame, 29, null, 0);
        bannerDefThunk = new ModuleMethod(frame, 30, null, 0);
        interstitialReplThunk = new ModuleMethod(frame, 31, null, 0);
        interstitialDefThunk = new ModuleMethod(frame, 32, null, 0);
        // Selector 33 runs the AdLoaded handler with no arguments.
        this.Facebook_Interstitial1$AdLoaded = new ModuleMethod(frame, 33, INTERSTITIAL_AD_LOADED_HANDLER, 0);
    }

    /**
     * One-argument lookup: an unbound name yields Boolean.FALSE, which dispatchGenericEvent tests
     * by reference.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry point. It swaps the thread's CallContext consumer for VoidConsumer, so values
     * written by the declarations are discarded, and runs them. It then hands the saved consumer
     * and any caught throwable to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable ex) {
            th = ex;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    /**
     * Declares the whole form in a fixed order: it resets the environments and queues, then
     * handles each global, property set, component, handler and event. Every step tests
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: any value other than Boolean.FALSE applies the step at
     * once through runtime calls, and Boolean.FALSE queues it for $define. Containers are declared
     * before their children, so Horizontal_Arrangement1 precedes Image1 and Switch1.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names derive from the form symbol, giving "sound" and "sound-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
        this.global$Mnvar$Mnenvironment = Environment.make(
                strings.stringAppend(new Object[] {misc.symbol$To$String(FORM_NAME), "-global-vars"}).toString());
        // Cleared here; $define sets it again once run() has returned.
        sound = null;
        this.form$Mnname$Mnsymbol = FORM_NAME;
        // The queues restart empty on every run, so running again does not leave duplicate entries
        // behind.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Writes the result to $result, which run() set to VoidConsumer, so nothing is
            // visible.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SOUND_GLOBAL, ""), $result);
        } else {
            // g$sound gets its value only when $define calls emptyStringThunk.
            addToGlobalVars(SOUND_GLOBAL, emptyStringThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL_PROPERTY, HORIZONTAL_ALIGNMENT, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID_PROPERTY, "YOUR_APP_ID", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME_PROPERTY, "Spin_wheel_APP", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_PROPERTY, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT_PROPERTY, "none", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_PROPERTY, "Sound setting", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_FONT_TYPEFACE_PROPERTY, TWO, NUMBER_TYPE), $result);
        } else {
            // Form properties are deferred as a Promise. $define forces each queued entry once,
            // after the globals exist.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SOUND_INITIALIZE_HANDLER, this.sound$Initialize);
        } else {
            // Binds the Initialize handler under sound$Initialize; dispatch finds handlers by
            // these names.
            addToFormEnvironment(SOUND_INITIALIZE_HANDLER, this.sound$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sound", "Initialize");
        } else {
            // Queues a (component . event) pair; $define registers each pair with EventDispatcher.
            addToEvents(FORM_NAME, INITIALIZE_EVENT);
        }
        // The field stays null until $define creates the component and assigns it.
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ARRANGEMENT_REPL_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangementReplThunk), $result);
        } else {
            // Queued as the list (container type name init-thunk); the arrangement sits directly
            // on the form.
            addToComponents(FORM_NAME, ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangementDefThunk);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, IMAGE_REPL_TYPE, IMAGE1_NAME, imageReplThunk), $result);
        } else {
            // Image1's container is Horizontal_Arrangement1. Because the arrangement was queued
            // earlier, $define's reversed walk creates it first.
            addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, IMAGE_TYPE, IMAGE1_NAME, imageDefThunk);
        }
        this.Switch1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, SWITCH_REPL_TYPE, SWITCH1_NAME, switchReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, SWITCH_TYPE, SWITCH1_NAME, switchDefThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SWITCH1_CLICKED_HANDLER, this.Switch1$Clicked);
        } else {
            // Binds the click handler under Switch1$Clicked, the name its Clicked event is
            // dispatched to.
            addToFormEnvironment(SWITCH1_CLICKED_HANDLER, this.Switch1$Clicked);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Switch1", "Clicked");
        } else {
            addToEvents(SWITCH1_NAME, CLICKED_EVENT);
        }
        this.Facebook_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BANNER_REPL_TYPE, FACEBOOK_BANNER1_NAME, bannerReplThunk), $result);
        } else {
            addToComponents(FORM_NAME, BANNER_TYPE, FACEBOOK_BANNER1_NAME, bannerDefThunk);
        }
        this.Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TINY_DB_REPL_TYPE, TINY_DB1_NAME, Boolean.FALSE), $result);
        } else {
            // TinyDB is queued with Boolean.FALSE instead of an init thunk, so $define runs no
            // property setter for it.
            addToComponents(FORM_NAME, TINY_DB_TYPE, TINY_DB1_NAME, Boolean.FALSE);
        }
        this.Facebook_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, INTERSTITIAL_REPL_TYPE, FACEBOOK_INTERSTITIAL1_NAME, interstitialReplThunk), $result);
        } else {
            addToComponents(FORM_NAME, INTERSTITIAL_TYPE, FACEBOOK_INTERSTITIAL1_NAME, interstitialDefThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, this.Facebook_Interstitial1$AdLoaded);
        } else {
            // Binds the ad-loaded handler so the interstitial shows once loaded.
            addToFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, this.Facebook_Interstitial1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebook_Interstitial1", "AdLoaded");
        } else {
            addToEvents(FACEBOOK_INTERSTITIAL1_NAME, AD_LOADED_EVENT);
        }
        // The runtime is initialized last, after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Initializer of g$sound, reached through emptyStringThunk as selector 19.
     */
    static String emptyString() {
        return "";
    }

    /**
     * Sets the same values as the immediate branch in run(). Reached through formPropertiesThunk
     * when $define forces the queued Promise.
     */
    static Object setFormProperties() {
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL_PROPERTY, HORIZONTAL_ALIGNMENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID_PROPERTY, "YOUR_APP_ID", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME_PROPERTY, "Spin_wheel_APP", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_PROPERTY, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT_PROPERTY, "none", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_PROPERTY, "Sound setting", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_FONT_TYPEFACE_PROPERTY, TWO, NUMBER_TYPE);
    }

    /**
     * The Repl and Def versions of each setter are identical; only the way they are handed over
     * differs.
     */
    static Object horizontalArrangementReplProperties() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROPERTY, HORIZONTAL_ALIGNMENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROPERTY, TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROPERTY, ARRANGEMENT_WIDTH, NUMBER_TYPE);
    }

    static Object horizontalArrangementDefProperties() {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROPERTY, HORIZONTAL_ALIGNMENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROPERTY, TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROPERTY, ARRANGEMENT_WIDTH, NUMBER_TYPE);
    }

    /**
     * Starts the picture as speaker.png; sound$Initialize may replace it with mute.png when 0 is
     * stored.
     */
    static Object imageReplProperties() {
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT_PROPERTY, IMAGE_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH_PROPERTY, IMAGE_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "speaker.png", TEXT_TYPE);
    }

    static Object imageDefProperties() {
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, HEIGHT_PROPERTY, IMAGE_HEIGHT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, WIDTH_PROPERTY, IMAGE_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, PICTURE_PROPERTY, "speaker.png", TEXT_TYPE);
    }

    /**
     * Sets the text for both switch states; Checked itself is left to sound$Initialize.
     */
    static Object switchReplProperties() {
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, FONT_TYPEFACE_PROPERTY, TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, WIDTH_PROPERTY, SWITCH_WIDTH, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, TEXT_OFF_PROPERTY, "Sound Off", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, TEXT_ON_PROPERTY, "Sound On", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, TEXT_SIZE_PROPERTY, SWITCH_TEXT_SIZE, NUMBER_TYPE);
    }

    static Object switchDefProperties() {
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, FONT_TYPEFACE_PROPERTY, TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, WIDTH_PROPERTY, SWITCH_WIDTH, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, TEXT_OFF_PROPERTY, "Sound Off", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, TEXT_ON_PROPERTY, "Sound On", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SWITCH1_NAME, TEXT_SIZE_PROPERTY, SWITCH_TEXT_SIZE, NUMBER_TYPE);
    }

    /**
     * The ad components get only a PlacementID here; loading happens in sound$Initialize.
     */
    static Object bannerReplPlacement() {
        return runtime.setAndCoerceProperty$Ex(FACEBOOK_BANNER1_NAME, PLACEMENT_ID_PROPERTY, "YOUR_BANNER_PLACEMENT_ID", TEXT_TYPE);
    }

    static Object bannerDefPlacement() {
        return runtime.setAndCoerceProperty$Ex(FACEBOOK_BANNER1_NAME, PLACEMENT_ID_PROPERTY, "YOUR_BANNER_PLACEMENT_ID", TEXT_TYPE);
    }

    /**
     * The interstitial's PlacementID, set by the property thunk during $define.
     */
    static Object interstitialReplPlacement() {
        return runtime.setAndCoerceProperty$Ex(FACEBOOK_INTERSTITIAL1_NAME, PLACEMENT_ID_PROPERTY, "YOUR_INTERSTITIAL_PLACEMENT_ID", TEXT_TYPE);
    }

    static Object interstitialDefPlacement() {
        return runtime.setAndCoerceProperty$Ex(FACEBOOK_INTERSTITIAL1_NAME, PLACEMENT_ID_PROPERTY, "YOUR_INTERSTITIAL_PLACEMENT_ID", TEXT_TYPE);
    }

    /**
     * Shows the interstitial ad as soon as it has loaded.
     */
    public Object Facebook_Interstitial1$AdLoaded() {
        // Triggered by the AdLoaded event registered in run(), so the interstitial loaded in
        // sound$Initialize is shown as soon as its load completes.
        runtime.setThisForm();
        return runtime.callComponentMethod(FACEBOOK_INTERSTITIAL1_NAME, SHOW_AD_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Builds generic handler names; for example, a SwitchToggle component gives "SwitchToggle". A
     * null argument throws NullPointerException from getClass.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Formats a log message with the name, environment and value, passes it to androidLogForm,
     * then puts the binding. A later put for the same name replaces the earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the default both when the environment does not exist yet, as before run(), and when
     * the name is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
        return bound ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Reads the environment without a null check, so run() must have created it first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment but writes into the global-variable environment; $define uses
     * it to store each evaluated global.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. $define walks the list and passes the car and cdr as
     * strings to EventDispatcher.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element list. $define reads the container with car, the type with cadr, the
     * name with caddr and the init thunk with cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) list; $define calls the thunk and binds its result under name.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a Promise or thunk; $define forces the entries in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than as the text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage on the object through GetNamedPart, looked up by
     * name. The error type is YailRuntimeError's own type, or "Runtime Error" for anything else,
     * and both go to RuntimeErrorAlert.alert with the label "End Application".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            String messageString = message == null ? null : message.toString();
            String errorString;
            if (ex instanceof YailRuntimeError) {
                errorString = ((YailRuntimeError) ex).getErrorType();
            } else {
                errorString = "Runtime Error";
            }
            RuntimeErrorAlert.alert(this, messageString, errorString, "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a handler only when the component name is bound to that same component object. An
     * unbound name is unregistered from EventDispatcher, and a name bound to another object is
     * ignored; both return false. True means the handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol name = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(name)) {
            if (lookupInFormEnvironment(name) == component) {
                // The handler symbol comes from EventDispatcher.makeFullEventName; run() binds
                // handlers under names such as Switch1$Clicked.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // Event arguments become a Scheme list; for example, a one-element array
                    // reaches Switch1$Clicked as its isChecked parameter.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure raised by the form's own PermissionNeeded event goes to
                    // the error alert. Any other permission failure goes to PermissionDenied with
                    // the needed permission.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                    return false;
                } catch (Throwable e2) {
                    // Other failures are logged and shown through processException, and the event
                    // counts as not handled.
                    androidLogForm(e2.getMessage());
                    e2.printStackTrace();
                    processException(e2);
                    return false;
                }
            } else {
                return false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds a name from the component's class and the event; for example, a SwitchToggle
        // Clicked event looks up any$SwitchToggle$Clicked.
        SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerName);
        // With no handler bound, the lookup yields Boolean.FALSE and the event is dropped.
        if (handler == Boolean.FALSE) {
            return;
        }
        try {
            // The handler receives the component, the flag as a Boolean constant, and then the
            // event's own arguments.
            Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        } catch (PermissionException e) {
            e.printStackTrace();
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(e);
            } else {
                PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
        } catch (Throwable e2) {
            androidLogForm(e2.getMessage());
            e2.printStackTrace();
            processException(e2);
        }
    }

    /**
     * Null names are passed on as null strings, and the result is Boolean.FALSE when nothing is
     * bound under the built name.
     */
    public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                component$Mnname == null ? null : component$Mnname.toString(),
                event$Mnname == null ? null : event$Mnname.toString())));
    }

    /**
     * Builds the form after construction, in this order: it runs the declarations, binds the form
     * under its own name and registers the queued events. It then creates the components,
     * evaluates the globals, forces the deferred work, runs the component property thunks and
     * finally initializes each component. Each stage relies on the ones before it.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the declarations is reported but does not stop the build;
                // later stages use whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            sound = this;
            // Binding the form under "sound" lets components whose container is the form find it
            // in the creation loop below.
            addToFormEnvironment(FORM_NAME, this);
            Object rest = this.events$Mnto$Mnregister;
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                // Each queued pair is registered so EventDispatcher routes that component's event
                // to this form's dispatchEvent.
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
                rest = pair.getCdr();
            }
            try {
                // Reversing restores declaration order, so Horizontal_Arrangement1 is created
                // before Image1 and Switch1 look it up as their container. The reversed list is
                // reused by the two later walks.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after the form's own globals, so after reversing *the-null-value* is
                // evaluated after g$sound.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // Create every component inside its container and bind it to its field and name.
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object component$Mninfo = pair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
                    // Creates the component from its class name, with the container as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(component$Mntype, container);
                    // Assigns the public field whose name equals the component symbol, then binds
                    // the same object in the form environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
                    addToFormEnvironment((Symbol) component$Mnname, component);
                    rest = pair.getCdr();
                }
                rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object var$Mnval = pair.getCar();
                    Object name = lists.car.apply1(var$Mnval);
                    Object thunk = lists.cadr.apply1(var$Mnval);
                    // Each global's thunk is called now, so g$sound receives its initial value
                    // here.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(thunk));
                    rest = pair.getCdr();
                }
                rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    // Forces each queued Promise; here the only entry runs setFormProperties.
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                // Run the property initializers of the components.
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object component$Mninfo = pair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Entries queued with Boolean.FALSE, such as Tiny_DB1, have no property thunk
                    // to run.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object component$Mninfo = pair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Initialize runs only once every component exists and has its properties set.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError e2) {
                // Only YailRuntimeError is reported here; other throwables leave through rethrow.
                processException(e2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates symbol names into one symbol; for example, symbols a and b give ab. Names are
     * collected in reverse, then flipped back in place before string-append. A non-Symbol element
     * raises ClassCastException, which is rethrown unchanged.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) {
        try {
            LList names = LList.Empty;
            Object rest = LList.makeList(symbols, 0);
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Value of the *the-null-value* global, evaluated in $define through nullValueThunk.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged, and "throw
        // rethrow(...)" at call sites only ends the path for the compiler.
        throw (T) thrown;
    }
}
